/*
 * Build tool: copies the classes of one served jar into a classes folder, moving one package
 * prefix to another (constant-pool rewrite of class names, descriptors and signatures; the
 * bytecode is untouched). Names of the library's R classes are kept, since aapt generates R for
 * the library's own manifest package. Used to take the served youth banner 2.x
 * (com.youth.banner) out of the way of the youth banner 1.x names the code also imports, and to
 * point arouter-api (built on the support library) at androidx, as Jetifier does in a Gradle build.
 * Usage: java RelocateClasses.java <classes.jar> <outdir> <from/prefix/> <to/prefix/> [<from> <to>]...
 */
import java.io.*;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.*;
import java.util.zip.*;

public class RelocateClasses {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        // each prefix, unless what follows is the R class or one of its nested classes
        List<Pattern> froms = new ArrayList<>();
        List<String> tos = new ArrayList<>();
        for (int i = 2; i + 1 < args.length; i += 2) {
            froms.add(Pattern.compile(Pattern.quote(args[i]) + "(?!R(?:\\$|;|<|\\.class$|$))"));
            tos.add(Matcher.quoteReplacement(args[i + 1]));
        }
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                byte[] data = zin.readAllBytes();
                String name = relocate(e.getName(), froms, tos);
                Path target = out.resolve(name);
                Files.createDirectories(target.getParent());
                Files.write(target, rewrite(data, froms, tos));
                n++;
            }
        }
        System.out.println("relocated " + n + " classes of " + args[0]);
    }

    static String relocate(String s, List<Pattern> froms, List<String> tos) {
        for (int i = 0; i < froms.size(); i++) {
            s = froms.get(i).matcher(s).replaceAll(tos.get(i));
        }
        return s;
    }

    static byte[] rewrite(byte[] data, List<Pattern> froms, List<String> tos) throws IOException {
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
                case 1: o.writeUTF(relocate(in.readUTF(), froms, tos)); break;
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
