// The Android build step that Maven cannot do by itself (run by exec-maven-plugin in generate-sources,
// JDK only, single-file source mode):
//  1. links the source folders listed in the parts file into <build>/parts-src/{main,test};
//  2. unpacks the AARs that maven-dependency-plugin listed and puts their classes on the class path;
//  3. rewrites the libraries' res for Debian's aapt v1, runs aapt once over ours and theirs (the
//     resource table, the .ap_ for Robolectric and every R class) and compiles the R sources;
//  4. writes Robolectric's test_config.properties.
// Usage: java BuildTool.java <basedir> <builddir> <partsfile> <applicationId> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Runs its stages in a fixed order: source links, AAR unpacking, then resources. The static fields
 * base, build and frameworkNames are shared by all stages. main must set base and build before any
 * other method runs, because every path here is resolved against them.
 */
public class BuildTool {
    /**
     * Used in three places. It is the package of the app's own R class (--custom-package) and the
     * package of the fallback manifest. It is also removed from the extra packages, so aapt does
     * not write a second R class for it.
     */
    static final String APP_PACKAGE = "com.obrevik.omv";
    static Path base, build;
    /**
     * Filled only by readFramework, which runs on the slow path before any rewriting. While the
     * set is empty, knownFramework accepts every name.
     */
    static Set<String> frameworkNames = new HashSet<>();   // "attr/name", "style/name", ...

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path partsFile = Paths.get(args[2]);
        String appId = args[3];
        Path frameworkRes = Paths.get(args[4]);
        // unpackAars and compileR write class files straight into these folders. The folders' file
        // names also become part of the unpack stamp names.
        Files.createDirectories(build.resolve("classes"));
        Files.createDirectories(build.resolve("test-classes"));
        long t0 = System.currentTimeMillis();
        linkSources(partsFile);
        // Only the main AAR folders go on to resources. The test AARs only add classes to
        // test-classes.
        List<Path> aars = unpackAars(build.resolve("aars.txt"), build.resolve("classes"));
        unpackAars(build.resolve("test-aars.txt"), build.resolve("test-classes"));
        resources(aars, appId, frameworkRes);
        System.out.println("[BuildTool] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- sources
    static void linkSources(Path partsFile) throws IOException {
        // Parts file format: one path per line, relative to base. Blank lines and lines starting
        // with # are skipped. A leading "-" turns the rest of the line into an exclusion.
        List<String> include = new ArrayList<>(), exclude = new ArrayList<>();
        for (String line : Files.readAllLines(partsFile)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("-")) exclude.add(line.substring(1).trim());
            else include.add(line);
        }
        Path out = build.resolve("parts-src");
        // The link tree is rebuilt from scratch on each run, so parts removed from the file lose
        // their links.
        deleteTree(out);
        // A one-element array, so link can raise the count shown at the end.
        int[] count = {0};
        for (String entry : include) {
            // Trailing slashes are stripped first. For example, "src/main/java/com/x/" becomes rel
            // "src/main/java/com/x", and the next branch gives sub "com/x".
            String rel = entry.replaceAll("/+$", "");
            String mainRoot, sub;
            // 14 is the length of "src/main/java/".
            if (rel.startsWith("src/main/java/")) { mainRoot = "src/main/java"; sub = rel.substring(14); }
            else if (rel.equals("src/main/java")) { mainRoot = rel; sub = ""; }
            else if (rel.startsWith("stubs")) { mainRoot = "stubs"; sub = rel.length() > 5 ? rel.substring(6) : ""; }
            else throw new IOException("parts file: " + entry + " is not under src/main/java or stubs");
            // Parts from src/main/java and from stubs both land in the same main tree, placed by
            // sub.
            link(base.resolve(rel), out.resolve("main").resolve(sub), exclude, count);
            // Only src/main/java parts have a test counterpart. It is the same sub path under
            // src/test/java, linked only if it exists.
            if (mainRoot.equals("src/main/java")) {
                Path test = base.resolve("src/test/java").resolve(sub);
                if (Files.exists(test)) link(test, out.resolve("test").resolve(sub), exclude, count);
            }
        }
        // Both folders exist even when nothing was linked, so later compile steps always find
        // their source roots.
        Files.createDirectories(out.resolve("main"));
        Files.createDirectories(out.resolve("test"));
        System.out.println("[BuildTool] linked " + count[0] + " source files");
    }

    /**
     * from may be a single file or a folder. Only .kt and .java files get a symbolic link in the
     * mirrored path under to.
     */
    static void link(Path from, Path to, List<String> exclude, int[] count) throws IOException {
        if (!Files.exists(from)) { System.out.println("[BuildTool] warning: no " + from); return; }
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String name = f.getFileName().toString();
            if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
            String relBase = base.relativize(f).toString();
            // An exclusion matches the exact path or anything beneath it. For example,
            // "-src/main/java/com/x" drops src/main/java/com/x/A.kt, but the added "/" keeps
            // src/main/java/com/xy/A.kt.
            if (exclude.stream().anyMatch(e -> relBase.equals(e) || relBase.startsWith(e.replaceAll("/+$", "") + "/"))) continue;
            // When from is a single file, to is the link's own path.
            Path target = Files.isDirectory(from) ? to.resolve(from.relativize(f).toString()) : to;
            // The first link for a path wins, so overlapping parts never overwrite each other.
            // NOFOLLOW makes a dangling link count as present.
            if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) continue;
            Files.createDirectories(target.getParent());
            // The link points at an absolute path, because base is absolute.
            Files.createSymbolicLink(target, f);
            count[0]++;
        }
    }

    // ---------------------------------------------------------------- AARs
    static List<Path> unpackAars(Path list, Path classesDir) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.exists(list)) return result;
        String cp = Files.readString(list).trim();
        if (cp.isEmpty()) return result;
        for (String p : cp.split(File.pathSeparator)) {
            Path aar = Paths.get(p);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = build.resolve("aars").resolve(name);
            // The stamp name carries the target folder's name, for example .unpacked2-classes or
            // .unpacked2-test-classes.
            Path stamp = dir.resolve(".unpacked2-" + classesDir.getFileName());
            result.add(dir);
            // A stamp means that an earlier run finished this AAR, so its classes are already in
            // classesDir.
            if (Files.exists(stamp)) continue;
            // Clearing the folder first removes the leftovers of an unpack that stopped before its
            // stamp was written.
            deleteTree(dir);
            unzip(aar, dir);
            Path classesJar = dir.resolve("classes.jar");
            // classes.jar and every jar in libs are merged flat into one class folder.
            if (Files.exists(classesJar)) unzipClasses(classesJar, classesDir);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs))
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(x -> x.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, classesDir);
                }
            // The stamp is made last, so it exists only once every extraction has succeeded.
            Files.createFile(stamp);
        }
        return result;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target folder are skipped.
                if (!t.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF is dropped, except for .kotlin_module files, which Kotlin reads to find
                // top-level declarations in compiled classes.
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- resources
    static void resources(List<Path> aars, String appId, Path frameworkRes) throws Exception {
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        // Starts with the R packages that our own sources import.
        Set<String> packages = new TreeSet<>(ownRPackages());
        List<Path> libRes = new ArrayList<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            Path rtxt = aar.resolve("R.txt");
            if (Files.isDirectory(res) && hasFiles(res)) libRes.add(aar);
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // A library's package becomes an extra R package only if the AAR has a non-empty R.txt
            // and its manifest names a package.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(pkg);
        }
        // Removed because the app's R comes from --custom-package.
        packages.remove(APP_PACKAGE);
        // The key joins the SHA-1 of app res, manifest and assets with appId and the printed
        // package set and library list. A change in any of them reruns aapt.
        String key = digest(appRes, manifest, assets) + appId + packages + libRes;
        Path stamp = build.resolve("res.stamp");
        // The fast path needs both a matching stamp and an existing resources.ap_. The test config
        // is written on both paths.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(build.resolve("resources.ap_"))) {
            System.out.println("[BuildTool] resources up to date");
            writeTestConfig(appId);
            return;
        }
        // This must run before any rewriteRes, since the rewrites ask knownFramework.
        readFramework(frameworkRes);
        Path work = build.resolve("res-work");
        // libraries' res, rewritten once per library
        List<Path> resDirs = new ArrayList<>();
        Set<String> standIns = new TreeSet<>();
        for (Path aar : libRes) {
            Path out = work.resolve("lib").resolve(aar.getFileName().toString());
            Path done = out.resolve(".done");
            if (!Files.exists(done)) {
                deleteTree(out);
                rewriteRes(aar.resolve("res"), out.resolve("res"), true, standIns);
                // The file receives the set gathered so far, which also holds the names from
                // earlier libraries.
                Files.writeString(out.resolve("standins.txt"), String.join("\n", standIns));
                Files.createFile(done);
            } else standIns.addAll(Files.readAllLines(out.resolve("standins.txt")).stream().filter(s -> !s.isEmpty()).collect(Collectors.toList()));
            resDirs.add(out.resolve("res"));
        }
        // ours (first -S wins)
        Path ours = work.resolve("app/res");
        // App res is rewritten on every slow-path run, because it is part of the key.
        deleteTree(work.resolve("app"));
        Files.createDirectories(ours);
        // library is false here, so no macros are collected and any @macro/ reference becomes
        // @null.
        if (Files.isDirectory(appRes)) rewriteRes(appRes, ours, false, standIns);
        // private stand-ins for framework attrs newer than the framework apk
        Path extra = work.resolve("extra/res/values");
        deleteTree(work.resolve("extra"));
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each unknown framework attr X gets a private attr android_X with a broad format. For
        // example, android:foo becomes android_foo, which matches the renames in rewriteValues.
        for (String a : standIns) sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(extra.resolve("standin_attrs.xml"), sb.toString());
        // the manifest with the application id
        String m = Files.exists(manifest) ? Files.readString(manifest)
                : "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + APP_PACKAGE + "\"><application/></manifest>";
        // Only the first package attribute is replaced, along with every ${applicationId}. For
        // example, package="a.b" becomes package="<appId>".
        m = m.replaceFirst("package=\"[^\"]*\"", "package=\"" + appId + "\"").replace("${applicationId}", appId);
        Path mergedManifest = build.resolve("AndroidManifest.xml");
        Files.writeString(mergedManifest, m);

        Path rsrc = build.resolve("r-src");
        deleteTree(rsrc);
        Files.createDirectories(rsrc);
        Path symbols = build.resolve("r-symbols");
        Files.createDirectories(symbols);
        // -m makes package folders under -J. --custom-package places the app's R in APP_PACKAGE,
        // whatever appId the manifest now carries.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", mergedManifest.toString(), "-I", frameworkRes.toString(), "--min-sdk-version", "23",
                "--target-sdk-version", "34", "--custom-package", APP_PACKAGE));
        cmd.add("-S"); cmd.add(ours.toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(work.resolve("extra/res").toString());
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -F writes the resource package used by tests, and --output-text-symbols writes R.txt.
        // --extra-packages gets the packages joined by ":", and an empty set gives an empty
        // argument.
        cmd.addAll(List.of("-J", rsrc.toString(), "-F", build.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "--extra-packages", String.join(":", packages)));
        Path log = build.resolve("aapt.log");
        // Output goes to a file, so nothing has to drain a pipe while waitFor blocks.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        List<String> lines = Files.readAllLines(log);
        // "rror" matches both "error" and "Error". At most 200 lines are printed, even when aapt
        // succeeds.
        lines.stream().filter(l -> l.contains("rror")).limit(200).forEach(l -> System.out.println("[aapt] " + l));
        // On failure the stamp is not written, so the next run tries again.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "), see " + log);
        compileR(rsrc, build.resolve("classes"));
        // new R constants are inlined by the compilers: make javac compile everything again
        deleteTree(build.resolve("maven-status"));
        writeTestConfig(appId);
        // Written last, so a key is saved only after every step has succeeded.
        Files.writeString(stamp, key);
    }

    /**
     * Scans our three source roots for lines like "import a.b.R" and keeps "a.b". Only packages
     * under the two prefixes tested below are kept.
     */
    static Set<String> ownRPackages() throws IOException {
        Set<String> out = new TreeSet<>();
        // MULTILINE anchors the pattern to each line. The semicolon is optional, so Kotlin imports
        // match too.
        Pattern imp = Pattern.compile("^import\\s+([a-z][\\w.]*)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        for (String root : List.of("src/main/java", "src/test/java", "stubs")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".kt") || x.toString().endsWith(".java")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher mm = imp.matcher(text);
                    while (mm.find()) if (mm.group(1).startsWith("com.obrevik") || mm.group(1).startsWith("com.dravitro")) out.add(mm.group(1));
                }
            }
        }
        return out;
    }

    /**
     * Returns the first package="..." value in the text. It returns null when the file or the
     * attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return mm.find() ? mm.group(1) : null;
    }

    /**
     * Runs aapt dump resources on the framework apk and records "type/name" for each spec line.
     * For example, "spec resource 0x… android:attr/foo:" gives "attr/foo".
     */
    static void readFramework(Path apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        // The lazy \S+? stops at the first colon after the name.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher mm = spec.matcher(l);
                if (mm.find()) frameworkNames.add(mm.group(1) + "/" + mm.group(2));
            }
        }
        // The exit code is not checked. If no line matched, the set stays empty and every name
        // counts as known.
        p.waitFor();
    }

    static boolean knownFramework(String type, String name) {
        // Every framework name counts as known while frameworkNames is empty.
        return frameworkNames.isEmpty() || frameworkNames.contains(type + "/" + name);
    }

    // --- rewrites that let current AndroidX/Material res compile under aapt v1
    static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Writes a rewritten copy of each resource folder. Values XML goes through rewriteValues,
     * other XML through macro, id and attr fixes plus inline extraction, and other files are
     * copied unchanged.
     */
    static void rewriteRes(Path from, Path to, boolean library, Set<String> standIns) throws Exception {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(from)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from every values folder before any file is rewritten, so references
        // resolve across files.
        if (library) collectMacros(from, dirs, macros);
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            Matcher vm = VERSION_QUAL.matcher(dn);
            // Folders qualified above v29 are left out entirely. For example, values-v31 is
            // dropped and values-v21 is kept.
            if (vm.find() && Integer.parseInt(vm.group(1)) > 29) continue;
            Path od = to.resolve(dn);
            Files.createDirectories(od);
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String fn = f.getFileName().toString();
                if (!fn.endsWith(".xml")) { Files.copy(f, od.resolve(fn), StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f, StandardCharsets.UTF_8);
                if (dn.startsWith("values")) x = rewriteValues(x, macros, standIns);
                else {
                    // Each "@id/" reference becomes "@+id/", so the id is declared wherever it is
                    // used.
                    x = substMacros(x, macros).replaceAll("\"@id/", "\"@+id/");
                    x = dropUnknownFrameworkAttrs(x, standIns);
                    // The file name without ".xml" becomes the base name of the extracted files.
                    if (x.contains("aapt:attr")) x = extractInline(x, fn.substring(0, fn.length() - 4), to, dn);
                }
                Files.writeString(od.resolve(fn), x, StandardCharsets.UTF_8);
            }
        }
    }

    static void collectMacros(Path res, List<Path> dirs, Map<String, String> macros) throws IOException {
        // Where a macro name is defined twice, the last file read wins.
        Pattern mp = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path d : dirs) {
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher mm = mp.matcher(Files.readString(f));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
            }
        }
    }

    static String rewriteValues(String x, Map<String, String> macros, Set<String> standIns) {
        // Definitions are removed first, then references are replaced from the map collected over
        // all values folders.
        x = x.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        x = substMacros(x, macros);
        // Both the self-closing and the empty form of <id> become <item type="id">.
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen ending in % becomes a fraction item. For example, <dimen name="a">50%</dimen>
        // gives <item type="dimen" format="fraction" name="a">50%</item>.
        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        x = x.replaceAll("<font\\s+name=\"([^\"]+)\"\\s*>([^<]*)</font>", "<item type=\"font\" name=\"$1\">$2</item>");
        // overlayable, staging-public-group, public and public-group declarations are removed.
        x = x.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
        x = x.replaceAll("(?s)<staging-public-group\\b.*?</staging-public-group>", "");
        x = x.replaceAll("<public\\s[^>]*/>", "");
        x = x.replaceAll("(?s)<public-group\\b.*?</public-group>", "");
        // android: attrs inside declare-styleable lose format and children; newer ones get a private stand-in
        Matcher am = Pattern.compile("(?s)<attr\\s+[^>]*?name=\"android:(\\w+)\"([^>]*?)(/>|>(.*?)</attr>)").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (am.find()) {
            String n = am.group(1);
            String rep = knownFramework("attr", n) ? "<attr name=\"android:" + n + "\"/>" : "<attr name=\"android_" + n + "\"/>";
            if (!knownFramework("attr", n)) standIns.add(n);
            // quoteReplacement keeps $ and \ in the text literal for appendReplacement.
            am.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        am.appendTail(sb);
        x = sb.toString();
        // style items and references naming framework resources unknown to this framework
        Matcher im = Pattern.compile("(?s)<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)").matcher(x);
        sb = new StringBuilder();
        while (im.find()) {
            String whole = im.group();
            boolean drop = !knownFramework("attr", im.group(1)) || refersToUnknown(whole);
            im.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : whole));
        }
        im.appendTail(sb);
        x = sb.toString();
        // Then any text-only item, whatever its name, is dropped if its value names an unknown
        // framework resource. Items with child elements do not match.
        Matcher om = Pattern.compile("(?s)<item\\s+name=\"[^\"]+\"[^>]*?>[^<]*</item>").matcher(x);
        sb = new StringBuilder();
        while (om.find()) om.appendReplacement(sb, Matcher.quoteReplacement(refersToUnknown(om.group()) ? "" : om.group()));
        om.appendTail(sb);
        x = sb.toString();
        // bare apostrophes in strings
        Matcher sm = Pattern.compile("(?s)(<string\\b[^>]*>)(.*?)(</string>)").matcher(x);
        sb = new StringBuilder();
        while (sm.find()) {
            String body = sm.group(2);
            // The lookbehind leaves apostrophes that are already escaped.
            if (!(body.startsWith("\"") && body.endsWith("\""))) body = body.replaceAll("(?<!\\\\)'", "\\\\'");
            sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
        }
        sm.appendTail(sb);
        return sb.toString();
    }

    static String substMacros(String x, Map<String, String> macros) {
        for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
            Matcher mm = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), "@null")));
            mm.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    /**
     * The type is optional: "?android:foo" has no type and counts as an attr.
     */
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
    static boolean refersToUnknown(String s) {
        Matcher mm = FW_REF.matcher(s);
        while (mm.find()) {
            String type = mm.group(1) == null ? "attr" : mm.group(1);
            // Framework id references never cause a drop.
            if (type.equals("id")) continue;
            if (!knownFramework(type, mm.group(2))) return true;
        }
        return false;
    }

    static String dropUnknownFrameworkAttrs(String x, Set<String> standIns) {
        // Each android:X="..." attribute is removed together with its leading whitespace.
        Matcher mm = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) {
            boolean drop = !knownFramework("attr", mm.group(1)) || refersToUnknown(mm.group(2));
            mm.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : mm.group()));
        }
        mm.appendTail(sb);
        return sb.toString();
    }

    // <aapt:attr name="android:X"> inline resources move to files of their own
    static String extractInline(String x, String fileBase, Path resOut, String dirName) throws Exception {
        // Pulls each inline resource out to a file of its own and replaces it with an attribute
        // reference. The body has already passed the macro and attr rewrites done on the whole
        // file.
        Pattern p = Pattern.compile("(?s)<aapt:attr\\s+name=\"([\\w:]+)\"\\s*>(.*?)</aapt:attr>");
        int n = 0;
        // At most 50 extractions per file. Each pass rescans, because x has changed.
        for (int guard = 0; guard < 50; guard++) {
            // innermost first: a block whose body holds no other aapt:attr
            Matcher mm = p.matcher(x);
            boolean found = false;
            while (mm.find()) {
                // Blocks that still hold nested blocks wait; their inner blocks are taken out in
                // earlier passes.
                if (mm.group(2).contains("<aapt:attr")) continue;
                String attr = mm.group(1), body = mm.group(2).trim();
                String rootTag = body.replaceFirst("(?s)^\\s*<([\\w:-]+).*", "$1");
                // For example, android:animation with an objectAnimator root gives animator, and
                // an attr ending in "interpolator" gives interpolator. Anything else is a
                // drawable.
                String type = attr.endsWith("animation") ? (rootTag.equals("set") || rootTag.contains("Animator") || rootTag.equals("animator") ? "animator" : "anim")
                        : attr.endsWith("interpolator") ? "interpolator" : "drawable";
                // The name is the file base plus a counter, for example icon__inline_0, then
                // icon__inline_1.
                String name = fileBase + "__inline_" + (n++);
                String ns = "";
                // Namespace declarations stay on the original root element. Each prefix the body
                // uses without declaring it is added to the new root.
                for (String[] d : new String[][]{{"android", "http://schemas.android.com/apk/res/android"}, {"app", "http://schemas.android.com/apk/res-auto"}, {"aapt", "http://schemas.android.com/aapt"}})
                    if (body.contains(d[0] + ":") && !body.contains("xmlns:" + d[0])) ns += " xmlns:" + d[0] + "=\"" + d[1] + "\"";
                String inner = body.replaceFirst("<" + Pattern.quote(rootTag), Matcher.quoteReplacement("<" + rootTag + ns));
                // The folder keeps the source folder's qualifiers. For example, a drawable block
                // from layout-land goes to drawable-land, and one from plain drawable goes to
                // drawable.
                Path od = resOut.resolve(type + (dirName.indexOf('-') < 0 ? "" : dirName.substring(dirName.indexOf('-'))));
                Files.createDirectories(od);
                Files.writeString(od.resolve(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + inner + "\n");
                // put the reference on the enclosing start tag
                String before = x.substring(0, mm.start()), after = x.substring(mm.end());
                // The enclosing start tag is the last '<' before the block that does not open a
                // closing tag or a comment.
                int tagStart = before.lastIndexOf('<');
                while (tagStart >= 0 && (before.startsWith("</", tagStart) || before.startsWith("<!--", tagStart))) tagStart = before.lastIndexOf('<', tagStart - 1);
                int tagEnd = before.indexOf('>', tagStart);
                // A self-closing tag gets the reference before its "/>".
                boolean selfClosing = before.charAt(tagEnd - 1) == '/';
                String ref = " " + attr + "=\"@" + type + "/" + name + "\"";
                // For example, <target android:name="x"> becomes <target android:name="x"
                // android:animation="@animator/icon__inline_0">.
                before = before.substring(0, selfClosing ? tagEnd - 1 : tagEnd) + ref + before.substring(selfClosing ? tagEnd - 1 : tagEnd);
                x = before + after;
                found = true;
                // The scan restarts, because match offsets into the old string are stale.
                break;
            }
            if (!found) break;
        }
        return x;
    }

    static void compileR(Path rsrc, Path classes) throws IOException {
        List<File> files;
        // Compiles every .java under r-src with the JDK's compiler into the main class folder.
        try (Stream<Path> s = Files.walk(rsrc)) { files = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // --release 17 sets the class file level. -implicit:none and -proc:none keep the
            // output to the R classes alone.
            boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-implicit:none", "-proc:none", "--release", "17"), null,
                    fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("R compile failed");
        }
        System.out.println("[BuildTool] compiled " + files.size() + " R classes");
    }

    static void writeTestConfig(String appId) throws IOException {
        // The properties file goes on the test class path, under com/android/tools.
        Path f = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + build.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- helpers
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String digest(Path... roots) throws Exception {
        // SHA-1 covers each file's path and bytes, so a renamed or moved file also changes the
        // key. Roots that do not exist are skipped.
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            List<Path> files;
            // Sorting keeps the order, and so the digest, the same from run to run.
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(f));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW lets a dangling symbolic link still be found and deleted.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folder. Files.walk does not follow
            // links, so linked sources are removed without touching their targets.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
