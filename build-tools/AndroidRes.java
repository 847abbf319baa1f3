/*
 * Build helper for building an Android app with Maven only (no Gradle, no Android SDK).
 * Run with the JDK's single-file launcher:  java build-tools/AndroidRes.java <command> key=value ...
 *
 *   libs  aars=<list> [testAars=<list>] classes=<dir> [testClasses=<dir>] out=<dir> aapt2=<exe>
 *         Unpacks every AAR's classes.jar and libs/*.jar into classes (test-only AARs, i.e. those in
 *         testAars but not in aars, into testClasses), extracts res/ and assets/, compiles res/ with
 *         "aapt2 compile" and writes out/libraries.tsv (id, package, flat zip, R.txt, assets).
 *         <list> is a path list as written by maven-dependency-plugin:build-classpath.
 *
 *   sources root=<dir> src=<dir below root> keptOut=<file> out=<dir>
 *         Copies the .kt and .java files of src into out, less those that keptOut names (one path below
 *         root a line; '#' starts a comment), so that the files that don't compile yet stay out of the build.
 *
 *   link  libs=<dir written by 'libs'> manifest=<AndroidManifest.xml> res=<dir> [assets=<dir>]
 *         rjava=<committed R.java> out=<dir> gen=<dir> aapt2=<exe> framework=<framework-res.apk>
 *         minSdk=<n> targetSdk=<n> [testConfig=<file>] [stubRes=<dir> stubR=<package,...>]
 *         Compiles the app's res/, links everything with aapt2 into out/resources.ap_ with the ids of
 *         the committed R.java forced through --stable-ids, generates R.java for every library package
 *         (symbols from the library's R.txt, values from the final link) into gen/ -- but not for the
 *         app package, whose R.java is committed -- and writes Robolectric's test_config.properties.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Four static commands run one per JVM: main parses key=value options and dispatches. They share
 * no state in memory, only files. "libs" writes libraries.tsv and stamp.txt under its out dir.
 * "link" reads that libraries.tsv back, so it has to run after "libs" against the same directory.
 * "sources" stands alone. Every failure surfaces as an exception that ends the run.
 */
public class AndroidRes {
  /**
   * writeManifest puts the android:minSdkVersion and android:targetSdkVersion attributes of an
   * added <uses-sdk> in this namespace, which is the one the android: prefix has to map to.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * args[0] is the command and every later argument must be key=value. The split is at the first
   * '=', so "placeholders=a=b" gives key "placeholders" and value "a=b". A repeated key keeps its
   * last value.
   */
  public static void main(String[] args) throws Exception {
    if (args.length == 0) throw new IllegalArgumentException("usage: libs|link key=value...");
    Map<String, String> o = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      if (eq < 0) throw new IllegalArgumentException("not key=value: " + args[i]);
      o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    // The timing line prints only when the command returns, because any exception propagates past
    // the printf.
    long t0 = System.nanoTime();
    switch (args[0]) {
      case "libs": libs(o); break;
      case "link": link(o); break;
      case "sources": sources(o); break;
      default: throw new IllegalArgumentException("unknown command " + args[0]);
    }
    System.out.printf("[android-res] %s done in %d ms%n", args[0], (System.nanoTime() - t0) / 1_000_000);
  }

  /**
   * Only an absent key fails. A key given as "k=" returns the empty string.
   */
  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }

  /**
   * A null list gives an empty result. Entries not ending in ".aar" are dropped, so plain jars on
   * a Maven classpath string never reach libs.
   */
  static List<Path> pathList(String s) {
    List<Path> r = new ArrayList<>();
    if (s == null) return r;
    for (String p : s.split(File.pathSeparator)) {
      if (!p.isBlank() && p.endsWith(".aar")) r.add(Paths.get(p.trim()));
    }
    return r;
  }

  // ------------------------------------------------------------------------------------ sources

  static void sources(Map<String, String> o) throws Exception {
    // root is made absolute and normalized so that root.relativize at the copy loop yields the
    // same "dir/File.kt" form that keptOut lists. If src is absolute, resolve returns it
    // unchanged.
    Path root = Paths.get(req(o, "root")).toAbsolutePath().normalize();
    Path src = root.resolve(req(o, "src"));
    Path out = Paths.get(req(o, "out"));
    Set<String> kept = new HashSet<>();
    Path list = Paths.get(req(o, "keptOut"));
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        // Text from the first '#' on is removed, so "a/B.kt  # later" becomes "a/B.kt"; blank and
        // comment-only lines are ignored.
        String l = line.replaceFirst("#.*", "").trim();
        if (!l.isEmpty()) kept.add(l);
      }
    }
    // out is emptied first so files removed from src, or newly kept out, don't survive from an
    // earlier run. This also lets Files.copy below run without REPLACE_EXISTING.
    deleteTree(out);
    int n = 0, skipped = 0;
    List<Path> files;
    try (var s = Files.walk(src)) { files = s.filter(Files::isRegularFile).toList(); }
    for (Path f : files) {
      String name = f.getFileName().toString();
      if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
      // The key is the path below root with '/' separators, e.g. root/app/src/X.kt gives
      // "app/src/X.kt". remove both skips the file and consumes the entry, so the entries left
      // afterwards name no .kt or .java file under src.
      if (kept.remove(root.relativize(f).toString().replace(File.separatorChar, '/'))) { skipped++; continue; }
      // The copy keeps the layout below src, so package directories are preserved.
      Path t = out.resolve(src.relativize(f));
      Files.createDirectories(t.getParent());
      Files.copy(f, t);
      n++;
    }
    // Entries that matched nothing fail the build, including lines naming files that aren't .kt or
    // .java.
    if (!kept.isEmpty()) throw new IllegalStateException(list + " names files that don't exist: " + kept);
    System.out.printf("[android-res] sources: %d files, %d kept out by %s%n", n, skipped, list.getFileName());
  }

  // ------------------------------------------------------------------------------------ libs

  static void libs(Map<String, String> o) throws Exception {
    // Test-only AARs are testAars minus aars. removeAll compares Path objects, so both lists must
    // spell a shared AAR the same way.
    List<Path> aars = pathList(o.get("aars"));
    List<Path> testOnly = new ArrayList<>(pathList(o.get("testAars")));
    testOnly.removeAll(aars);
    Path classes = Paths.get(req(o, "classes"));
    Path out = Paths.get(req(o, "out"));
    String aapt2 = req(o, "aapt2");

    // Up to date when the same AARs were already processed into the same place.
    String stamp = "v1\n" + aars + "\n" + testOnly + "\n" + classes + "\n" + o.get("testClasses") + "\n";
    // Any change to the AAR lists, the classes dir or testClasses changes the stamp and forces a
    // full redo. classes must also still exist, since it lives outside out and can be removed
    // separately.
    Path stampFile = out.resolve("stamp.txt");
    if (Files.exists(stampFile) && Files.exists(classes)
        && Files.readString(stampFile).equals(stamp)) {
      System.out.println("[android-res] libs: up to date");
      return;
    }
    // Clears res, assets, rtxt and flat output of the previous run. classes is only created here,
    // not cleared.
    deleteTree(out);
    Files.createDirectories(out.resolve("flat"));
    Files.createDirectories(classes);

    // At least two threads. aapt2 compile jobs run while the loop goes on unpacking the next AARs.
    ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
      Thread t = new Thread(r);
      t.setDaemon(true); // never keep the JVM alive after a failure
      return t;
    });
    List<Future<?>> jobs = new ArrayList<>();
    StringBuilder tsv = new StringBuilder("# id\tpackage\tflat-zip\tR.txt\tassets\n");
    int i = 0;
    for (Path aar : aars) {
      // A three-digit index keeps the Maven order and keeps ids unique when two AARs share a file
      // name. The fifth AAR foo-1.2.aar becomes "004-foo-1.2".
      String id = String.format("%03d-%s", i++, aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      Path res = out.resolve("res").resolve(id);
      Path assets = out.resolve("assets").resolve(id);
      Path rtxt = out.resolve("rtxt").resolve(id + ".txt");
      Path flat = out.resolve("flat").resolve(id + ".zip");
      // Stays null when the AAR has no AndroidManifest.xml or its package attribute is empty. It
      // is written as "-" in the tsv.
      String pkg = null;
      boolean hasRes = false, hasAssets = false, hasR = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          // All jars go into the one classes tree with REPLACE_EXISTING, so for a class path
          // present in several AARs the last one unpacked is kept.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
          } else if (n.startsWith("res/")) {
            copy(z, e, res.resolve(n.substring(4))); hasRes = true;
          } else if (n.startsWith("assets/")) {
            copy(z, e, assets.resolve(n.substring(7))); hasAssets = true;
          } else if (n.equals("R.txt") && e.getSize() != 0) {
            copy(z, e, rtxt); hasR = Files.size(rtxt) > 0;
          } else if (n.equals("AndroidManifest.xml")) {
            try (InputStream in = z.getInputStream(e)) { pkg = manifestPackage(in); }
          }
        }
      }
      if (hasRes) {
        // res and flat are fresh per iteration, so each job compiles its own AAR's res/ into its
        // own zip.
        jobs.add(pool.submit(() -> { exec(List.of(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString())); return null; }));
      }
      // Five tab-separated columns with "-" for anything absent. link reads them back through
      // nul().
      tsv.append(id).append('\t').append(pkg == null ? "-" : pkg)
         .append('\t').append(hasRes ? flat : "-")
         .append('\t').append(hasR ? rtxt : "-")
         .append('\t').append(hasAssets ? assets : "-").append('\n');
    }
    // Test-only AARs contribute classes only, with no res, assets or R.txt. testClasses is
    // required only when at least one such AAR exists.
    if (!testOnly.isEmpty()) {
      Path testClasses = Paths.get(req(o, "testClasses"));
      Files.createDirectories(testClasses);
      for (Path aar : testOnly) {
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) { unjar(in, testClasses); }
            }
          }
        }
      }
    }
    // Waits for every compile job and rethrows the cause of the first failure. The daemon threads
    // let the JVM exit even though the pool is not shut down on that path.
    for (Future<?> f : jobs) {
      try { f.get(); } catch (ExecutionException e) { throw (Exception) e.getCause(); }
    }
    pool.shutdown();
    // The tsv and the stamp are written only after everything succeeded, the stamp last, so an
    // interrupted run is never taken as up to date.
    Files.writeString(out.resolve("libraries.tsv"), tsv.toString());
    Files.writeString(stampFile, stamp);
    System.out.printf("[android-res] libs: %d AARs (%d test-only) unpacked, %d res/ folders compiled%n",
        aars.size(), testOnly.size(), jobs.size());
  }

  /**
   * Entries are read in stream order from the nested jar without extracting it first.
   */
  static void unjar(InputStream in, Path dir) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // The jar manifest and signature files are skipped, so signatures of single jars don't end
      // up in the merged class tree.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      // An entry name that normalizes to a path outside dir, such as "../x", makes this throw.
      Path t = dir.resolve(n).normalize();
      if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
      Files.createDirectories(t.getParent());
      // Copies just the current entry; zin stops at the entry's end.
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void copy(ZipFile z, ZipEntry e, Path t) throws IOException {
    Files.createDirectories(t.getParent());
    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
  }

  /**
   * Parses the AAR's manifest without namespace awareness. getAttribute returns "" when package is
   * missing, which is turned into null.
   */
  static String manifestPackage(InputStream in) throws Exception {
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    String p = d.getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  // ------------------------------------------------------------------------------------ link

  record Lib(String id, String pkg, String flat, String rtxt, String assets) {}

  /**
   * Runs two aapt2 link passes. The first learns real resource names, the second pins ids from the
   * committed R.java, checks them, then writes library R classes and the Robolectric properties.
   */
  static void link(Map<String, String> o) throws Exception {
    Path libsDir = Paths.get(req(o, "libs"));
    Path manifestIn = Paths.get(req(o, "manifest"));
    List<Path> resDirs = new ArrayList<>();
    // res is a comma list; entries that aren't directories are silently dropped.
    for (String r : req(o, "res").split(",")) if (Files.isDirectory(Paths.get(r))) resDirs.add(Paths.get(r));
    List<Path> rjavas = new ArrayList<>();
    for (String r : req(o, "rjava").split(",")) rjavas.add(Paths.get(r));
    // The first R.java only names files in messages. All of them are merged in step 4.
    Path rjava = rjavas.get(0);
    Path out = Paths.get(req(o, "out"));
    Path gen = Paths.get(req(o, "gen"));
    String aapt2 = req(o, "aapt2");
    String framework = req(o, "framework");
    Files.createDirectories(out);
    // gen is wiped so R classes of libraries no longer on the list disappear.
    deleteTree(gen);
    Files.createDirectories(gen);

    List<Lib> libs = new ArrayList<>();
    for (String line : Files.readAllLines(libsDir.resolve("libraries.tsv"))) {
      if (line.startsWith("#") || line.isBlank()) continue;
      String[] f = line.split("\t");
      // Rows written by libs always have five columns.
      libs.add(new Lib(f[0], nul(f[1]), nul(f[2]), nul(f[3]), nul(f[4])));
    }

    // 1. The manifest that is linked and that Robolectric reads: the source one plus <uses-sdk>.
    Path manifest = out.resolve("AndroidManifest.xml");
    // An option "k=v,k2=v2" is split at each first '='. Pieces without '=' are ignored, and an
    // absent option gives no placeholders.
    Map<String, String> placeholders = new LinkedHashMap<>();
    for (String kv : o.getOrDefault("placeholders", "").split(",")) {
      if (kv.contains("=")) placeholders.put(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1).trim());
    }
    // The returned package is used as the package of every stable id and to skip the app's own
    // package in step 7.
    String appPkg = writeManifest(manifestIn, manifest, req(o, "minSdk"), req(o, "targetSdk"), placeholders);

    // 2. Compile the app's own resources.
    List<String> base = new ArrayList<>(List.of(aapt2, "link", "-I", framework, "--manifest", manifest.toString(),
        "--auto-add-overlay"));
    // Libraries as overlays, dependencies first, so a library overrides what it depends on
    // (Maven lists an artifact before its dependencies), and the app last so it overrides all.
    for (int i = libs.size() - 1; i >= 0; i--) {
      // Walking libs backwards puts later AARs first. With 000-a and 001-b the command gets "-R
      // b.zip -R a.zip", so a overrides b.
      if (libs.get(i).flat() != null) { base.add("-R"); base.add(libs.get(i).flat()); }
    }
    // Each app res dir is compiled into its own zip and added after all libraries. A later dir
    // overlays an earlier one.
    for (int i = 0; i < resDirs.size(); i++) {
      Path appFlat = out.resolve("app-res-" + i + ".zip");
      exec(List.of(aapt2, "compile", "--dir", resDirs.get(i).toString(), "-o", appFlat.toString()));
      base.add("-R"); base.add(appFlat.toString());
    }
    String appAssets = o.get("assets");
    // App assets are added before every library's assets. A missing dir is skipped.
    if (appAssets != null && Files.isDirectory(Paths.get(appAssets))) { base.add("-A"); base.add(appAssets); }
    for (Lib l : libs) if (l.assets() != null) { base.add("-A"); base.add(l.assets()); }

    // 3. Pass 1: link without stable ids, only to learn the real resource names (R.java mangles
    //    "Theme.Proto" into Theme_Proto, --stable-ids needs the real one).
    Path ids1 = out.resolve("pass1-ids.txt");
    // A copy, so base stays unchanged for pass 2.
    List<String> p1 = new ArrayList<>(base);
    p1.addAll(List.of("-o", out.resolve("pass1.ap_").toString(), "--emit-ids", ids1.toString()));
    exec(p1);
    Map<String, String> realName = new HashMap<>(); // "type/mangled" -> "type/real"
    // An --emit-ids line such as "com.x:style/Theme.Proto = 0x7f0f0001" gives tn
    // "style/Theme.Proto" and the map entry "style/Theme_Proto" -> "style/Theme.Proto". If two
    // real names mangle alike, the later line wins.
    for (String line : Files.readAllLines(ids1)) {
      int colon = line.indexOf(':'), eq = line.indexOf(" = ");
      if (colon < 0 || eq < 0) continue;
      String tn = line.substring(colon + 1, eq);         // type/name
      int slash = tn.indexOf('/');
      realName.put(tn.substring(0, slash) + "/" + mangle(tn.substring(slash + 1)), tn);
    }

    // 4. Stable ids from the committed R.java.
    RJava committed = new RJava();
    Set<String> committedPkgs = new HashSet<>();
    // Ids merge across R.java files; the same field with two values throws. Styleable arrays keep
    // the first one seen, unchecked.
    for (Path r : rjavas) {
      RJava one = RJava.parse(r);
      for (Map.Entry<String, Integer> e : one.ids.entrySet()) {
        Integer prev = committed.ids.putIfAbsent(e.getKey(), e.getValue());
        if (prev != null && !prev.equals(e.getValue())) throw new IllegalStateException(e.getKey() + " differs between the R.java files");
      }
      one.arrays.forEach(committed.arrays::putIfAbsent);
      committedPkgs.add(one.pkg);
    }
    StringBuilder stable = new StringBuilder();
    int pinned = 0;
    List<String> reservedOnly = new ArrayList<>();
    // Each committed field becomes one stable-ids line under the app package, whichever package
    // its R.java declares.
    for (Map.Entry<String, Integer> e : committed.ids.entrySet()) {
      String key = e.getKey(); // type/field
      String real = realName.get(key);
      if (real == null) {
        reservedOnly.add(key); // no such resource (any more): keep its id reserved so nothing else takes it
        real = key;
      } else pinned++;
      // E.g. "com.x:style/Theme.Proto = 0x7f0f0001". For a reserved-only field the mangled name
      // stands in the line.
      stable.append(appPkg).append(':').append(real).append(" = ").append(String.format("0x%08x", e.getValue())).append('\n');
    }
    if (!reservedOnly.isEmpty()) {
      // The list shown is cut to 20 names, with " ..." appended beyond that.
      System.out.println("[android-res] WARNING: " + reservedOnly.size() + " fields of " + rjava.getFileName()
          + " name no linked resource (their ids stay reserved): " + reservedOnly.subList(0, Math.min(20, reservedOnly.size()))
          + (reservedOnly.size() > 20 ? " ..." : ""));
    }
    Path stableIds = out.resolve("stable-ids.txt");
    Files.writeString(stableIds, stable.toString());

    // 5. Pass 2: the real link.
    Path apk = out.resolve("resources.ap_");
    Path finalIds = out.resolve("final-ids.txt");
    Path rtxt = out.resolve("R.txt");
    // Pass 2 adds the stable ids and emits the final ids and an R.txt. That R.txt feeds both the
    // check and the library R classes.
    List<String> p2 = new ArrayList<>(base);
    p2.addAll(List.of("-o", apk.toString(), "--stable-ids", stableIds.toString(),
        "--emit-ids", finalIds.toString(), "--output-text-symbols", rtxt.toString()));
    exec(p2);
    Files.deleteIfExists(out.resolve("pass1.ap_"));

    // 6. Check the result against the committed R.java.
    Symbols fin = Symbols.parse(rtxt);
    int bad = 0;
    for (Map.Entry<String, Integer> e : committed.ids.entrySet()) {
      Integer v = fin.ints.get(e.getKey());
      // Only fields present in both are compared. Committed fields absent from the link were
      // already reported as reserved only. Errors are counted, not thrown, so every mismatch is
      // printed before the failure at the end of the check.
      if (v != null && !v.equals(e.getValue())) {
        bad++;
        System.out.printf("[android-res] ERROR: %s is 0x%08x in R.java but 0x%08x after linking%n", e.getKey(), e.getValue(), v);
      }
    }
    // Styleable arrays: an error for the app's own <declare-styleable>s (app code indexes them), a warning for
    // library ones (an R.java made with other library versions may list other attrs; libraries use their own R).
    Set<String> appNames = new TreeSet<>();
    // Names of the app's own resources, in the same "type/mangled" form as the committed keys.
    for (Path r : resDirs) appNames.addAll(appResourceNames(r));
    List<String> otherArrays = new ArrayList<>();
    for (Map.Entry<String, int[]> e : committed.arrays.entrySet()) {
      int[] v = fin.arrays.get(e.getKey());
      // Arrays that the link no longer produces, or that match, are skipped.
      if (v == null || Arrays.equals(v, e.getValue())) continue;
      if (appNames.contains(e.getKey())) {
        bad++;
        System.out.println("[android-res] ERROR: " + e.getKey() + " in R.java differs from the linked one "
            + Arrays.stream(v).mapToObj(x -> String.format("0x%08x", x)).toList());
      } else otherArrays.add(e.getKey());
    }
    if (!otherArrays.isEmpty()) {
      System.out.println("[android-res] WARNING: " + otherArrays.size() + " library styleables in R.java differ from the linked ones: "
          + otherArrays.subList(0, Math.min(10, otherArrays.size())));
    }
    if (bad > 0) throw new IllegalStateException(bad + " resource ids differ from the committed R.java");
    // Skips libraries with no R.txt or package, the app package and packages whose R.java is
    // committed. AARs sharing a package merge their names into one R class. The TreeMap orders
    // packages by name.
    Map<String, Set<String>> byPkg = new TreeMap<>();
    for (Lib l : libs) {
      if (l.rtxt() == null || l.pkg() == null || l.pkg().equals(appPkg) || committedPkgs.contains(l.pkg())) continue;
      // Only names come from the library's R.txt; values come from the final link.
      byPkg.computeIfAbsent(l.pkg(), k -> new LinkedHashSet<>()).addAll(Symbols.parseNames(Paths.get(l.rtxt())).names);
    }
    // The app's own resources that R.java lacks cannot be used from code: say so.
    List<String> missing = new ArrayList<>();
    for (String k : appNames) {
      // Styleables are skipped here because arrays were checked above.
      if (k.startsWith("styleable/")) continue;
      // Listed are resources defined in the app's res/, present after linking, but absent from
      // every committed R.java.
      if (!committed.ids.containsKey(k) && fin.ints.containsKey(k)) missing.add(k);
    }
    if (!missing.isEmpty()) {
      System.out.println("[android-res] WARNING: " + missing.size() + " resources of src/main/res are missing from "
          + rjava.getFileName() + " (add them with the ids from " + rtxt + "): " + missing);
    }

    // 7. R.java for every library package: its own symbols (from its R.txt), the final values.
    int files = 0, fields = 0;
    // The stand-ins of stubs/ name their resources through their own R class: every resource of stubRes.
    String stubRes = o.get("stubRes");
    // "styleable/X" becomes "styleable[]/X" ("styleable/" is 10 characters), the form writeRJava
    // treats as an array. Each stubR package gets the same name set and replaces any library entry
    // for that package.
    if (stubRes != null && Files.isDirectory(Paths.get(stubRes))) {
      Set<String> names = new LinkedHashSet<>();
      for (String n : appResourceNames(Paths.get(stubRes))) names.add(n.startsWith("styleable/") ? "styleable[]/" + n.substring(10) : n);
      for (String pkg : o.getOrDefault("stubR", "").split(",")) if (!pkg.isBlank()) byPkg.put(pkg.trim(), names);
    }
    // One R.java per package. fields counts only names found in the final link.
    for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) {
      fields += fin.writeRJava(e.getKey(), e.getValue(), gen);
      files++;
    }

    // 8. Robolectric's build-system properties (read by DefaultManifestFactory in binary resources mode).
    String tc = o.get("testConfig");
    // Written only when testConfig is given. Both paths are absolute, so the file works from any
    // working directory.
    if (tc != null) {
      Properties p = new Properties();
      p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
      p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      p.setProperty("android_custom_package", appPkg);
      Path tcp = Paths.get(tc);
      Files.createDirectories(tcp.getParent());
      try (Writer w = Files.newBufferedWriter(tcp)) { p.store(w, "written by AndroidRes.java link"); }
    }
    System.out.printf("[android-res] link: %d libraries, %d ids pinned from %s (%d reserved only), %d library R classes (%d fields) in %s%n",
        libs.size(), pinned, rjava.getFileName(), reservedOnly.size(), files, fields, gen);
  }

  /**
   * Matches "@+id/name" where name is letters, digits, '_' or '.'.
   */
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

  /** "type/field" of every resource that the app's own res/ folder defines (values, files, @+id). */
  static Set<String> appResourceNames(Path res) throws Exception {
    Set<String> names = new TreeSet<>();
    if (!Files.isDirectory(res)) return names;
    List<Path> files;
    try (var s = Files.walk(res)) { files = s.filter(Files::isRegularFile).toList(); }
    for (Path f : files) {
      // The resource type is the folder name up to its first '-', so "drawable-hdpi" gives
      // drawable and "values-night" gives values.
      String dir = f.getParent().getFileName().toString();
      String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
      String file = f.getFileName().toString();
      // Every XML file, values included, is scanned for @+id declarations.
      if (file.endsWith(".xml")) {
        Matcher m = NEW_ID.matcher(Files.readString(f));
        while (m.find()) names.add("id/" + mangle(m.group(1)));
      }
      if (!type.equals("values")) {
        // A non-values file counts once, named up to its first '.', so "ic_a.9.png" gives
        // "drawable/ic_a".
        names.add(type + "/" + mangle(file.contains(".") ? file.substring(0, file.indexOf('.')) : file));
        continue;
      }
      // Only direct children of the root of a values file are looked at.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile()).getDocumentElement();
      for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element e) || e.getAttribute("name").isEmpty()) continue;
        String tag = e.getTagName(), name = mangle(e.getAttribute("name"));
        switch (tag) {
          // <item> takes its type from its type attribute, e.g. <item type="id" name="x"/> gives
          // "id/x".
          case "item" -> names.add(e.getAttribute("type") + "/" + name);
          case "string-array", "integer-array" -> names.add("array/" + name);
          case "declare-styleable" -> {
            names.add("styleable/" + name);
            var attrs = e.getElementsByTagName("attr");
            for (int i = 0; i < attrs.getLength(); i++) {
              Element a = (Element) attrs.item(i);
              String an = a.getAttribute("name");
              // Only <attr>s with a format or children define a new attr. android: ones and bare
              // references don't. getElementsByTagName also finds nested attrs.
              if (!an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) names.add("attr/" + mangle(an));
            }
          }
          case "public", "eat-comment", "skip", "overlayable" -> { }
          // Any other tag is its own type, so <string name="a"> gives "string/a".
          default -> names.add(tag + "/" + name);
        }
      }
    }
    return names;
  }

  /**
   * "-" is the tsv marker for absent.
   */
  static String nul(String s) { return s.equals("-") ? null : s; }

  /** aapt2's JavaClassGenerator turns '.', '-' and ':' into '_'. */
  static String mangle(String name) { return name.replace('.', '_').replace('-', '_').replace(':', '_'); }

  /**
   * Matches "${name}" with letters, digits, '_' or '.' in the name.
   */
  static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([\\w.]+)\\}");

  /** The source manifest with <uses-sdk> added and ${applicationId} / manifest placeholders substituted. */
  static String writeManifest(Path in, Path out, String minSdk, String targetSdk, Map<String, String> placeholders) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for setAttributeNS below.
    f.setNamespaceAware(true);
    Document d = f.newDocumentBuilder().parse(in.toFile());
    Element root = d.getDocumentElement();
    Map<String, String> ph = new HashMap<>(placeholders);
    // applicationId defaults to the package attribute as read, before substitution, unless the
    // placeholders option sets it.
    ph.putIfAbsent("applicationId", root.getAttribute("package"));
    var all = d.getElementsByTagName("*");
    // Every attribute of every element is rewritten. An unknown placeholder stays verbatim, with a
    // warning. quoteReplacement keeps '$' and '\' in values literal.
    for (int i = 0; i < all.getLength(); i++) {
      var attrs = all.item(i).getAttributes();
      for (int k = 0; k < attrs.getLength(); k++) {
        var a = attrs.item(k);
        Matcher m = PLACEHOLDER.matcher(a.getNodeValue());
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = ph.get(m.group(1));
          if (v == null) System.out.println("[android-res] WARNING: no value for manifest placeholder " + m.group());
          m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
        }
        m.appendTail(sb);
        a.setNodeValue(sb.toString());
      }
    }
    // An existing <uses-sdk> anywhere in the tree is kept as is, and minSdk/targetSdk are then not
    // used. A new one goes in as the first child.
    if (root.getElementsByTagName("uses-sdk").getLength() == 0) {
      Element u = d.createElement("uses-sdk");
      u.setAttributeNS(ANDROID_NS, "android:minSdkVersion", minSdk);
      u.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", targetSdk);
      root.insertBefore(u, root.getFirstChild());
    }
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    // Read after substitution, so a placeholder in package is already replaced.
    return root.getAttribute("package");
  }

  /** The committed R.java: ids per "type/field", styleable arrays per name. */
  static class RJava {
    /**
     * Keyed "type/field", e.g. "string/app_name", in file order.
     */
    final Map<String, Integer> ids = new LinkedHashMap<>();
    /**
     * Keyed "styleable/Name".
     */
    final Map<String, int[]> arrays = new LinkedHashMap<>();
    String pkg;

    static final Pattern PKG = Pattern.compile("\\bpackage\\s+([\\w.]+)");
    static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * A field value may be a decimal or hex literal.
     */
    static final Pattern INT = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern ARR = Pattern.compile("\\bint\\s*\\[\\]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\]\\s*)?\\{([^}]*)\\}\\s*;", Pattern.DOTALL);

    static RJava parse(Path p) throws IOException {
      RJava r = new RJava();
      // Comments are stripped first so commented-out fields don't count.
      String src = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
      Matcher pm = PKG.matcher(src);
      if (pm.find()) r.pkg = pm.group(1);
      // split into the nested classes: everything after "class X {" up to the next "class"
      Matcher c = CLASS.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> names = new ArrayList<>();
      // Each span starts after a "class X". A body runs to the next "class", which works because
      // the nested classes follow one another.
      while (c.find()) { spans.add(new int[] {c.end(), 0}); names.add(c.group(1)); }
      for (int i = 0; i < spans.size(); i++) {
        String type = names.get(i);
        // The outer class R holds no fields of its own.
        if (type.equals("R")) continue;
        String body = src.substring(spans.get(i)[0], i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length());
        if (type.equals("styleable")) {
          Matcher a = ARR.matcher(body);
          while (a.find()) {
            // An empty initializer gives a zero-length array.
            String[] parts = a.group(2).trim().isEmpty() ? new String[0] : a.group(2).trim().split("\\s*,\\s*");
            int[] v = new int[parts.length];
            for (int k = 0; k < parts.length; k++) v[k] = Integer.decode(parts[k].trim()).intValue();
            r.arrays.put("styleable/" + a.group(1), v);
          }
          continue; // styleable indices are no resources
        }
        Matcher m = INT.matcher(body);
        while (m.find()) r.ids.put(type + "/" + m.group(1), (int) Long.decode(m.group(2)).longValue());
      }
      return r;
    }
  }

  /** An R.txt: "int type name 0x7f..." and "int[] styleable Name { 0x.., 0x.. }". */
  static class Symbols {
    /**
     * Final values keyed "type/name".
     */
    final Map<String, Integer> ints = new LinkedHashMap<>();
    /**
     * Array values keyed "styleable/Name".
     */
    final Map<String, int[]> arrays = new LinkedHashMap<>();
    final Set<String> names = new LinkedHashSet<>(); // "type/name", arrays as "styleable[]/Name"

    static Symbols parse(Path p) throws IOException { return read(p, true); }
    static Symbols parseNames(Path p) throws IOException { return read(p, false); }

    /**
     * With values false only names are collected; library R.txt files are read this way because
     * their values come from another link.
     */
    static Symbols read(Path p, boolean values) throws IOException {
      Symbols s = new Symbols();
      for (String line : Files.readAllLines(p)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        // At most four fields, so the fourth keeps the whole value or "{ ... }" text. "int[]
        // styleable Foo { 0x1, 0x2 }" gives the name "styleable[]/Foo" and the array key
        // "styleable/Foo".
        String[] f = line.split("\\s+", 4);
        // Lines with fewer than three fields are skipped.
        if (f.length < 3) continue;
        if (f[0].equals("int[]")) {
          s.names.add(f[1] + "[]/" + f[2]);
          if (values) {
            String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
            String[] parts = body.isEmpty() ? new String[0] : body.split("\\s*,\\s*");
            int[] v = new int[parts.length];
            for (int k = 0; k < parts.length; k++) v[k] = (int) Long.decode(parts[k].trim()).longValue();
            s.arrays.put(f[1] + "/" + f[2], v);
          }
        } else {
          s.names.add(f[1] + "/" + f[2]);
          if (values) s.ints.put(f[1] + "/" + f[2], (int) Long.decode(f[3].trim()).longValue());
        }
      }
      return s;
    }

    /**
     * Emits one R class with a nested class per type. It returns how many fields had a value.
     */
    int writeRJava(String pkg, Set<String> wanted, Path gen) throws IOException {
      Map<String, StringBuilder> types = new TreeMap<>();
      int n = 0;
      for (String w : wanted) {
        // E.g. "styleable[]/Foo" gives type styleable and name Foo; "id/title" gives id and title.
        boolean arr = w.contains("[]/");
        String type = w.substring(0, w.indexOf(arr ? "[]/" : "/"));
        String name = w.substring(w.indexOf('/') + 1);
        // The nested class is created before the value lookup. A type whose names all lack values
        // still gets an empty class.
        StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
        if (arr) {
          int[] v = arrays.get(type + "/" + name);
          // Names missing from the final link are left out and not counted.
          if (v == null) continue;
          b.append("    public static final int[] ").append(name).append(" = {");
          for (int k = 0; k < v.length; k++) b.append(k == 0 ? "" : ",").append(String.format("0x%08x", v[k]));
          b.append("};\n");
        } else {
          Integer v = ints.get(type + "/" + name);
          if (v == null) continue;
          b.append("    public static final int ").append(name).append(" = ").append(String.format("0x%08x", v)).append(";\n");
        }
        n++;
      }
      StringBuilder src = new StringBuilder("/* Generated by AndroidRes.java from the library's R.txt and the final link. */\n");
      src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      // The TreeMap sorts nested classes by type name; fields keep the order of wanted.
      for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
           .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      }
      src.append("}\n");
      // E.g. package a.b becomes gen/a/b/R.java.
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, src.toString());
      return n;
    }
  }

  // ------------------------------------------------------------------------------------ util

  static void exec(List<String> cmd) throws IOException, InterruptedException {
    // stderr is merged into stdout. The output is read fully before waitFor so a full pipe can't
    // stall aapt2. It is echoed on success and put in the exception on failure.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      throw new IOException("command failed (exit " + rc + "): " + String.join(" ", cmd) + "\n" + output);
    }
    if (!output.isBlank()) System.out.print(output);
  }

  /**
   * A missing path is a no-op.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is already empty when
      // deleted. The results of delete are ignored.
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
