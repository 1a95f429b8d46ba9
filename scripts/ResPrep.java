import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes AAR res/ folders (written for aapt2) digestible by aapt v1.
 *
 * Usage: java ResPrep.java OUT_DIR RES_DIR... (RES_DIRs in priority order, first wins)
 * Copies RES_DIR number i to OUT_DIR/i and, in values*.xml files:
 *  - rewrites {@code <id name="x"/>} to {@code <item type="id" name="x"/>} (aapt v1 has no id tag);
 *  - keeps only the first definition (format or enum/flag children) of each attr across all
 *    libraries; later ones become plain references or are dropped;
 *  - drops repeated attr references inside one declare-styleable, and the format of framework
 *    attrs ({@code <attr name="android:alpha" format="float"/>}).
 * Prints the prepared directories, one a line, in the same order.
 */
public class ResPrep {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[0]);
        Set<String> definedAttrs = new HashSet<>();
        for (int i = 1; i < args.length; i++) {
            Path src = Path.of(args[i]);
            Path dst = out.resolve(String.valueOf(i));
            copyTree(src, dst);
            List<Path> valueFiles = new ArrayList<>();
            try (Stream<Path> s = Files.walk(dst)) {
                s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).sorted().forEach(valueFiles::add);
            }
            for (Path f : valueFiles) {
                fixValues(f.toFile(), definedAttrs);
            }
            System.out.println(dst);
        }
    }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean isDefinition(Element attr) {
        if (attr.hasAttribute("format")) return true;
        return !children(attr).isEmpty(); // enum / flag
    }

    static void stripToReference(Element attr) {
        attr.removeAttribute("format");
        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
    }

    static void fixValues(File f, Set<String> defined) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f);
        Element root = doc.getDocumentElement();
        boolean changed = false;
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                changed = true;
            } else if (tag.equals("attr")) {
                String name = e.getAttribute("name");
                if (name.startsWith("android:") || !isDefinition(e)) continue;
                if (!defined.add(name)) {
                    root.removeChild(e);
                    changed = true;
                }
            } else if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String name = a.getAttribute("name");
                    if (!seen.add(name)) {
                        e.removeChild(a);
                        changed = true;
                        continue;
                    }
                    if (!isDefinition(a)) continue;
                    if (name.startsWith("android:") || !defined.add(name)) {
                        stripToReference(a);
                        changed = true;
                    }
                }
            }
        }
        if (changed) {
            var t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            t.transform(new DOMSource(doc), new StreamResult(f));
        }
    }

    static List<Element> children(Node n) {
        List<Element> list = new ArrayList<>();
        NodeList kids = n.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            if (kids.item(i) instanceof Element) list.add((Element) kids.item(i));
        }
        return list;
    }
}
