/*
 * Prepares Android inputs for a plain JVM build. It unpacks AAR archives into the class output
 * folders and patches their resource XML so aapt v1 accepts it. It then runs aapt once to generate
 * R sources and a resources.ap_ archive, and writes the Robolectric test config. main drives these
 * steps in order: unpackAar fills the shared resDirs and packages collections that the aapt
 * command uses, buildAndroidExtra supplies a second -I base package, and run executes each aapt
 * call. The static base and target fields must be set by main before any other method resolves
 * paths, and a SHA-256 stamp of the inputs lets a rerun skip all work when nothing changed.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (single-file program).
 * 1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes).
 * 2. Copies each AAR's res, patched so that Debian's aapt v1 reads what was written for aapt2.
 * 3. Runs aapt: R for the app and the libraries (--extra-packages), and resources.ap_ for Robolectric.
 * 4. Writes Robolectric's com/android/tools/test_config.properties.
 * Args: basedir, android-all jar, extra R packages (colon separated).
 */
public class AndroidPrep {
    /**
     * Debian's framework resources; main refuses to run without them and passes them to aapt as
     * the first -I base.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Last attr of API 29's framework-res; newer ones come from android-all through android-extra.apk. */
    static final int LAST_API29_ATTR = 0x01010606;

    /**
     * Set at the start of main; unpackAar and buildAndroidExtra resolve their output folders
     * against target, so they must not run before main assigns it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path androidAll = Paths.get(args[1]);
        // Extra R packages are optional; an empty string splits into one blank entry, which the
        // later isBlank check skips.
        String morePackages = args.length > 2 ? args[2] : "";
        if (!Files.exists(Paths.get(FRAMEWORK)) || !onPath("aapt")) {
            throw new IllegalStateException("needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res");
        }
        List<Path> mainAars = list(target.resolve("aar-files/main"));
        List<Path> testAars = list(target.resolve("aar-files/test"));
        // An AAR with the same file name in both folders is handled only as a main AAR, so its
        // classes are not copied into test-classes as well.
        testAars.removeIf(t -> mainAars.stream().anyMatch(m -> m.getFileName().equals(t.getFileName())));
        Path res = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");

        // The script itself is part of the stamp, so editing this build step forces a full rerun.
        String stamp = stamp(mainAars, testAars, res, manifest, assets, base.resolve("build/AndroidPrep.java"));
        Path stampFile = target.resolve("android-prep.stamp");
        Path rDir = target.resolve("generated-sources/r");
        // Work is skipped only when the stamp matches and the three outputs exist; a deleted
        // target folder reruns everything even with an equal stamp.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_")) && Files.exists(target.resolve("classes/androidx"))
                && Files.exists(target.resolve("test-classes/com/android/tools/test_config.properties"))) {
            System.out.println("AndroidPrep: up to date");
            return;
        }
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // resDirs and packages are filled only for main AARs; test AARs pass null, so their
        // resources and packages never reach aapt.
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : mainAars) unpackAar(aar, classes, resDirs, packages);
        for (Path aar : testAars) unpackAar(aar, testClasses, null, null);

        // Built before the main aapt call because that command links against it with a second -I.
        Path extra = buildAndroidExtra(androidAll);

        // R sources are cleared first so that classes of packages no longer listed do not linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        for (String p : morePackages.split(":")) if (!p.isBlank()) packages.add(p);
        // The app's own package is left out of the extra list; its R comes from the manifest given
        // with -M, so it is never passed twice.
        packages.remove("com.callenia.run2gather");
        // -m writes R sources into rDir, --auto-add-overlay lets later -S folders add resources
        // the earlier ones lack, and -F writes the packaged resources that Robolectric loads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-I", extra.toString(),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // The app's res is listed before the AAR folders; the order of the -S folders decides
        // which one wins when two define the same resource.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The TreeSet keeps packages sorted and unique, so equal inputs give the same command.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        run(cmd, target.toFile());

        // Robolectric reads this file from the test classpath; its paths point at the unmerged
        // source folders and the ap_ built above.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_merged_resources", res.toString());
        p.setProperty("android_merged_assets", assets.toString());
        p.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        p.setProperty("android_custom_package", "com.callenia.run2gather");
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by build/AndroidPrep.java"); }
        // The stamp is written last, so a run that throws before this point is repeated in full
        // next time.
        Files.writeString(stampFile, stamp);
        System.out.println("AndroidPrep: " + mainAars.size() + " AARs, " + packages.size() + " extra R packages");
    }

    /**
     * Checks each PATH folder for an executable named exe; an unset PATH yields one empty entry,
     * which resolves against the working directory.
     */
    static boolean onPath(String exe) {
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (Files.isExecutable(Paths.get(d, exe))) return true;
        return false;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting keeps the unpack order stable between runs, and with it which AAR's file
            // wins when two write the same path.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toCollection(ArrayList::new));
        }
    }

    /**
     * The digest covers the path, size and modification time of each file, not its content, so
     * touching a file without changing it still forces a rerun.
     */
    static String stamp(List<Path> a, List<Path> b, Path... more) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> all = new ArrayList<>(a);
        all.addAll(b);
        for (Path m : more) {
            // Directories are walked and sorted so the digest does not depend on the file system's
            // listing order; missing paths add nothing.
            if (Files.isDirectory(m)) try (Stream<Path> s = Files.walk(m)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
            else if (Files.exists(m)) all.add(m);
        }
        for (Path f : all) md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static void unpackAar(Path aar, Path classesOut, List<Path> resDirs, Set<String> packages) throws IOException {
        // Each AAR gets target/aar/<name>/res, deleted first so that files dropped from a newer
        // AAR do not survive.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path outRes = target.resolve("aar/" + name + "/res");
        deleteTree(outRes.getParent());
        boolean hasR = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesOut); }
                } else if (resDirs != null && n.startsWith("res/") && !name.startsWith("support-compat-")) {
                    // support-compat (pre-AndroidX, for the calendar's pager) declares androidx core's resources
                    // again; they come from core, and its R is still generated from the merged resources
                    String[] parts = n.split("/");
                    if (parts.length != 3 || droppedDir(parts[1])) continue;
                    Path dest = outRes.resolve(parts[1]).resolve(parts[2]);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("R.txt")) {
                    // An AAR adds an extra R package only if its R.txt is non-empty; getSize
                    // returns -1 when the size is unknown, which also counts as no R.
                    hasR = e.getSize() > 0;
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is read from the manifest text with a regex, so a manifest
                    // without a readable package attribute yields no package and thus no extra R.
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mm.find()) pkg = mm.group(1);
                }
            }
        }
        // Only AARs that actually wrote resource files are patched and passed to aapt.
        if (resDirs != null && Files.isDirectory(outRes)) {
            patchRes(outRes);
            resDirs.add(outRes);
        }
        if (packages != null && hasR && pkg != null) packages.add(pkg);
    }

    /** aapt v1 links against API 29: resource folders for API 30 and above are left out. */
    static boolean droppedDir(String dir) {
        // Uses the first -v<number> qualifier in the folder name: values-v31 gives 31 and is
        // dropped, values-v21 gives 21 and is kept, and values-night has none, so it is kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF entries are skipped, except Kotlin module files and service registrations,
            // which are kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            // Module descriptors and multi-release versions are left out, so one flat copy of each
            // class remains.
            if (n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path dest = out.resolve(n);
            Files.createDirectories(dest.getParent());
            // Files.copy reads only to the end of the current entry, so the loop can go on to the
            // next entry of the same stream.
            Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * DOTALL lets a macro body span lines, and the lazy .*? stops at the first closing tag so that
     * adjacent macros are not merged.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void patchRes(Path res) throws IOException {
        List<Path> files;
        // All XML files are gathered once for two passes: macros from every values folder are
        // collected before any file is rewritten.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are removed, and id, android: attr and percent dimen
                // declarations are rewritten into forms aapt v1 accepts; for example, <dimen
                // name="x">50%</dimen> becomes an item of type dimen with format fraction.
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A redeclared framework attr keeps only its name; its format is dropped whichever
                // attribute comes first.
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Layouts and other non-values XML get @+id, so ids they reference without
                // declaring are created rather than left unresolved.
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (!macros.isEmpty() && s.contains("@macro/")) {
                // Up to four passes let a macro whose value names another macro resolve; a
                // reference is replaced only when followed by < or ", so @macro/a does not match
                // inside @macro/ab.
                for (int i = 0; i < 4 && s.contains("@macro/"); i++)
                    for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            // Files are written only when changed, so unchanged files keep their modification
            // times.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /** A package "android" that declares the framework attrs newer than API 29 with their real ids (e.g. lStar). */
    static Path buildAndroidExtra(Path androidAll) throws Exception {
        Path dir = target.resolve("android-extra");
        Path apk = dir.resolve("android-extra.apk");
        // A present apk is reused as is; it is not rebuilt when the android-all jar changes.
        if (Files.exists(apk)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder("<resources>\n"), attrs = new StringBuilder("<resources>\n");
        // A null parent loader makes android.R$attr load from the android-all jar rather than from
        // the build's own classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> attr = Class.forName("android.R$attr", false, cl);
            for (Field f : attr.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                // Keeps ids above LAST_API29_ATTR whose top 16 bits are 0x0101; for example,
                // 0x01010607 is kept and 0x01010606 is not.
                if (id <= LAST_API29_ATTR || (id >>> 16) != 0x0101) continue;
                pub.append("  <public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                // Each attr gets a format that accepts any value, since only its name and id
                // matter for linking.
                attrs.append("  <attr name=\"").append(f.getName()).append("\" format=\"reference|color|dimension|boolean|integer|float|string|fraction|enum|flags\"/>\n");
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x gives the output the framework package id instead of the app id, so the public ids
        // above stay as declared.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.toFile());
        return apk;
    }

    static void run(List<String> cmd, File dir) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        // Output is read in full before waitFor so that the process cannot block on a full pipe.
        List<String> out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.toList());
        int rc = p.waitFor();
        // On success, known aapt noise lines and warnings are hidden; on failure, every line is
        // printed.
        for (String l : out)
            if (rc != 0 || !(l.contains("is beyond type entryCount") || l.contains("ResTable_typeSpec") || l.startsWith("warning:") || l.contains("Warning:")))
                System.out.println(l);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // The walk lists parents before children, so reverse order deletes files before their
        // folders; failed deletions are ignored.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
