/*
 * Build tool: copies the classes of one served jar into a classes folder, moving one package
 * prefix to another (constant-pool rewrite of class names, descriptors and signatures; the
 * bytecode is untouched). Names of the library's R classes are kept, since aapt generates R for
 * the library's own manifest package. Used to take the served youth banner 2.x
 * (com.youth.banner) out of the way of the youth banner 1.x names the code also imports.
 * Usage: java RelocateClasses.java <classes.jar> <outdir> <from/prefix/> <to/prefix/>
 */
import java.io.*;
import java.nio.file.*;
import java.util.regex.*;
import java.util.zip.*;

public class RelocateClasses {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        String from = args[2], to = args[3];
        // the prefix, unless what follows is the R class or one of its nested classes
        Pattern p = Pattern.compile(Pattern.quote(from) + "(?!R(?:\\$|;|<|$))");
        String repl = Matcher.quoteReplacement(to);
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                byte[] data = zin.readAllBytes();
                String name = p.matcher(e.getName()).replaceAll(repl);
                Path target = out.resolve(name);
                Files.createDirectories(target.getParent());
                Files.write(target, rewrite(data, p, repl));
                n++;
            }
        }
        System.out.println("relocated " + n + " classes " + from + " -> " + to);
    }

    static byte[] rewrite(byte[] data, Pattern p, String repl) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream o = new DataOutputStream(bout);
        o.writeInt(in.readInt());        // magic
        o.writeShort(in.readUnsignedShort()); // minor
        o.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        o.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            switch (tag) {
                case 1: o.writeUTF(p.matcher(in.readUTF()).replaceAll(repl)); break;
                case 3: case 4: o.writeInt(in.readInt()); break;
                case 5: case 6: o.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: o.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: o.writeInt(in.readInt()); break;
                case 15: o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(o);                // the rest refers to the pool by index only
        o.flush();
        return bout.toByteArray();
    }
}
