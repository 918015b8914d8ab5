// Android build step for Maven (run by gmavenplus in the initialize phase):
//  1. every resolved AAR is unpacked once; its Artifact then points at classes.jar (and libs/*.jar
//     are added), so kotlinc, javac and surefire see AAR classes like any jar;
//  2. the app's res and each AAR's res are copied under target/android/res with the text rewrites
//     Debian's aapt 1 needs, manifests are merged, and aapt links them against the framework apk;
//  3. R.java is written for the app package and android.extraPackages (the full table) and for
//     each AAR package (the symbols of its own R.txt).
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

final String SANITIZER_VERSION = "3"
def props = project.properties
File base = project.basedir
File target = new File(project.build.directory)
File android = new File(target, "android")
File aarRoot = new File(android, "aar")
File resRoot = new File(android, "res")
aarRoot.mkdirs(); resRoot.mkdirs()
String missingColor = props['android.missingFrameworkColor'] ?: '#FF808080'

// ---------- 1. AAR classes ----------
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.addedToClasspath = true
jarHandler.extension = "jar"
jarHandler.language = "java"
def aars = []   // [artifact, dir]
def extra = []
for (a in project.artifacts) {
    if (a.type != "aar") continue
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}.unpacked")
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                File out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        stamp.text = a.file.path
    }
    aars << [a, dir]
    File classes = new File(dir, "classes.jar")
    if (!classes.exists()) {
        // an AAR without classes: an empty jar keeps the class path valid
        classes.withOutputStream { os -> new java.util.zip.ZipOutputStream(os).close() }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, "libs").listFiles()?.findAll { it.name.endsWith(".jar") }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, "jar", null, jarHandler)
        x.file = j
        extra << x
    }
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extra)
    project.resolvedArtifacts = all
}
log.info("android: ${aars.size()} AARs on the class path (${extra.size()} extra jars)")

// ---------- framework symbols (what the API level of the framework apk defines) ----------
String aapt = props['android.aapt'] ?: '/usr/bin/aapt'
File framework = new File(props['android.framework'])
File fwCache = new File(android, "framework-symbols.txt")
if (!fwCache.exists() || fwCache.lastModified() < framework.lastModified()) {
    def p = [aapt, "dump", "resources", framework.path].execute()
    def names = new TreeSet()
    p.inputStream.eachLine { line ->
        def m = line =~ /spec resource 0x[0-9a-f]+ android:(\w+)\/(\w+): flags=0x([0-9a-f]+)/
        if (m.find()) {
            long flags = Long.parseLong(m.group(3), 16)
            if ((flags & 0x40000000L) != 0) names << "${m.group(1)}/${m.group(2)}"
        }
    }
    p.waitFor()
    fwCache.text = names.join("\n")
}
Set<String> fw = new HashSet(fwCache.readLines())
def known = { String type, String name -> fw.contains("${type}/${name}".toString()) }

// ---------- 2. resources ----------
// aapt 1 knows no 'navigation' type: navigation graphs become xml resources.
def macros = [:]   // name -> value, from every res folder
def resFolders = [] // [name, srcDir]
props['android.resDirs'].split(/[,\s]+/).findAll { it }.eachWithIndex { d, i ->
    File f = new File(d)
    if (f.directory) resFolders << ["app${i}", f, true]
}
for (pair in aars) {
    def (a, dir) = pair
    File r = new File(dir, "res")
    if (r.directory && r.list().length > 0) resFolders << ["${a.groupId}_${a.artifactId}", r, false]
}
// collect macros first: they are inlined everywhere
resFolders.each { n, src, isApp ->
    src.eachDir { sub ->
        if (!sub.name.startsWith("values")) return
        sub.eachFile { f ->
            if (!f.name.endsWith(".xml")) return
            (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
}
String inlineMacros(String t, Map macros) {
    for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros.containsKey(name) ? macros[name] : all }
    }
    t
}
def placeholderAttrs = new TreeMap()   // android_X -> format
def counts = [:].withDefault { 0 }
def rewriteValues = { String t ->
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/) { all, n -> counts.id++; "<item type=\"id\" name=\"${n}\"/>" }
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/) { all, n -> counts.id++; "<item type=\"id\" name=\"${n}\"/>" }
    t = t.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/) { counts.macro++; "" }
    t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*<\/dimen>/) { all, n, v ->
        counts.fraction++; "<item name=\"${n}\" type=\"dimen\" format=\"fraction\">${v}</item>" }
    // styleables: android: attrs lose their format, unknown ones become android_X placeholders
    t = t.replaceAll(/(?s)<declare-styleable\b[^>]*>.*?<\/declare-styleable>/) { block ->
        def seen = new HashSet()
        block.replaceAll(/(?s)<attr\s+([^>]*?)(\/>|>.*?<\/attr>)/) { all, attrs, rest ->
            def nm = (attrs =~ /name="([^"]+)"/)
            if (!nm.find()) return all
            String name = nm.group(1)
            if (!seen.add(name)) { counts.dupAttr++; return "" }
            if (!name.startsWith("android:")) return all
            String bare = name.substring(8)
            if (!known("attr", bare)) {
                def fm = (attrs =~ /format="([^"]+)"/)
                placeholderAttrs["android_" + bare] = fm.find() ? fm.group(1) : (placeholderAttrs["android_" + bare] ?: "reference|color|dimension|integer|float|boolean|string|enum|flags")
                counts.mappedAttr++
                return "<attr name=\"android_${bare}\"/>"
            }
            if (attrs.contains("format=")) { counts.format++; return "<attr name=\"${name}\"/>" }
            all
        }
    }
    // style items for framework attrs newer than the framework apk
    t = t.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n ->
        if (known("attr", n)) return all
        counts.unknownAttr++; ""
    }
    t
}
def rewriteCommon = { String t ->
    t = inlineMacros(t, macros)
    t = t.replaceAll(/@android:color\/(\w+)/) { all, n ->
        if (known("color", n)) return all
        counts.color++; missingColor }
    t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n ->
        if (known("attr", n)) return all
        counts.unknownAttr++; "" }
    t = t.replace("@navigation/", "@xml/")
    t
}
def rewriteXml = { String t ->
    // aapt 1 resolves no forward ids
    t = t.replaceAll(/"@id\//) { counts.forwardId++; "\"@+id/" }
    t
}
def copyRes = { File src, File dst ->
    def wanted = new HashSet()
    src.eachDir { sub ->
        String dirName = sub.name.startsWith("navigation") ? "xml" + sub.name.substring(10) : sub.name
        sub.eachFile { f ->
            if (f.name.startsWith(".")) return
            File out = new File(dst, "${dirName}/${f.name}")
            wanted << out.path
            byte[] bytes
            if (f.name.endsWith(".xml")) {
                String t = rewriteCommon(f.getText("UTF-8"))
                t = sub.name.startsWith("values") ? rewriteValues(t) : rewriteXml(t)
                bytes = t.getBytes("UTF-8")
            } else {
                bytes = f.bytes
            }
            if (!out.exists() || !Arrays.equals(out.bytes, bytes)) {
                out.parentFile.mkdirs()
                out.bytes = bytes
            }
        }
    }
    if (dst.exists()) dst.eachFileRecurse { if (it.file && !wanted.contains(it.path)) it.delete() }
}
def aaptResDirs = []
resFolders.each { n, src, isApp ->
    File dst = new File(resRoot, n)
    File stamp = new File(android, "res-stamps/${n}")
    String key = isApp ? null : "${SANITIZER_VERSION}:${src.path}"
    File stampAttrs = new File(android, "res-stamps/${n}.attrs")
    if (isApp || !stamp.exists() || stamp.text != key || !stampAttrs.exists()) {
        def before = new TreeMap(placeholderAttrs)
        copyRes(src, dst)
        if (!isApp) {
            stamp.parentFile.mkdirs(); stamp.text = key
            stampAttrs.text = placeholderAttrs.findAll { k, v -> !before.containsKey(k) }.collect { k, v -> "${k}=${v}" }.join("\n")
        }
    } else {
        stampAttrs.readLines().findAll { it }.each { l -> def kv = l.split("=", 2); placeholderAttrs[kv[0]] = kv[1] }
    }
    aaptResDirs << dst
}
// the placeholders for styleable attrs the framework apk lacks (android:lStar ...)
File ph = new File(resRoot, "placeholders/values/attrs.xml")
ph.parentFile.mkdirs()
String phText = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" +
        placeholderAttrs.collect { n, f -> "    <attr name=\"${n}\" format=\"${f}\"/>\n" }.join("") + "</resources>\n"
if (!ph.exists() || ph.text != phText) ph.text = phText
aaptResDirs << ph.parentFile.parentFile
if (counts) log.info("android: rewrites ${counts}")

// manifest merge: the app's manifest wins; libraries add permissions, features and components
def appManifest = new File(props['android.manifest'])
def mergedManifest = new File(android, "AndroidManifest.xml")
String appPackage = (appManifest.text =~ /package="([^"]+)"/)[0][1]
String merged = appManifest.text
def libPerms = new LinkedHashSet(), libApp = new LinkedHashMap()
for (pair in aars) {
    def (a, dir) = pair
    File m = new File(dir, "AndroidManifest.xml")
    if (!m.exists()) continue
    String t = m.text.replaceAll(/(?s)<!--.*?-->/, "")
    def pk = (t =~ /package="([^"]+)"/)
    String libPackage = pk.find() ? pk.group(1) : ""
    t = t.replace('${applicationId}', appPackage)
    (t =~ /(?s)<(uses-permission|permission|uses-feature)\b[^>]*?\/>/).each { all, tag ->
        String x = all.replaceAll(/\s+tools:\w+="[^"]*"/, "")
        def nm = (x =~ /android:name="([^"]+)"/)
        if (nm.find() && (merged.contains("\"${nm.group(1)}\"") || libPerms.any { it.contains("\"${nm.group(1)}\"") })) return
        libPerms << x
    }
    def appBlock = (t =~ /(?s)<application\b[^>]*?>(.*)<\/application>/)
    if (!appBlock.find()) continue
    String body = appBlock.group(1)
    (body =~ /(?s)<(activity|service|receiver|provider|meta-data|uses-library|activity-alias)\b[^>]*?(\/>|>.*?<\/\1>)/).each { all, tag, rest ->
        String x = all.replaceAll(/\s+tools:\w+="[^"]*"/, "")
        def nm = (x =~ /android:name="([^"]+)"/)
        if (!nm.find()) return
        String name = nm.group(1)
        if (name.startsWith(".")) { name = libPackage + name; x = x.replaceFirst(/android:name="[^"]+"/, "android:name=\"${name}\"") }
        if (merged.contains("\"${name}\"")) return
        if (libApp.containsKey(name)) {
            // the same component from several libraries: merge its meta-data
            String have = libApp[name]
            (x =~ /(?s)<meta-data\b[^>]*?\/>/).each { md ->
                def mn = (md =~ /android:name="([^"]+)"/)
                if (mn.find() && !have.contains("\"${mn.group(1)}\"")) have = have.replaceFirst(/<\/${tag}>/, "    ${md}\n        </${tag}>")
            }
            libApp[name] = have
            return
        }
        libApp[name] = x
    }
}
merged = merged.replaceAll(/\s+tools:\w+="[^"]*"/, "").replaceAll(/\s+xmlns:tools="[^"]*"/, "")
String libComponents = libApp.values().collect { "        ${it}\n" }.join("")
int at = merged.indexOf("<application")
merged = merged.substring(0, at) + libPerms.collect { "${it}\n    " }.join("") + merged.substring(at)
int end = merged.indexOf("</application>")
if (end >= 0) {
    merged = merged.substring(0, end) + libComponents + "    " + merged.substring(end)
} else {
    def m = (merged =~ /(?s)<application\b[^>]*?\/>/)
    m.find()
    merged = merged.substring(0, m.end() - 2) + ">\n" + libComponents + "    </application>" + merged.substring(m.end())
}
if (!mergedManifest.exists() || mergedManifest.text != merged) mergedManifest.text = merged

// assets
def assetDirs = []
File appAssets = new File(base, "src/main/assets")
if (appAssets.directory) assetDirs << appAssets
aars.each { a, dir -> File as_ = new File(dir, "assets"); if (as_.directory) assetDirs << as_ }
File mergedAssets = new File(android, "assets")
if (assetDirs) {
    assetDirs.reverse().each { d ->
        d.eachFileRecurse { f ->
            if (!f.file) return
            File out = new File(mergedAssets, d.toPath().relativize(f.toPath()).toString())
            if (!out.exists() || out.length() != f.length()) { out.parentFile.mkdirs(); out.bytes = f.bytes; out.lastModified = f.lastModified() }
        }
    }
}

// aapt, unless nothing changed
File apk = new File(android, "resources.ap_")
File rtxt = new File(android, "R.txt")
def cmd = [aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", mergedManifest.path, "-I", framework.path]
aaptResDirs.each { cmd += ["-S", it.path] }
if (assetDirs) cmd += ["-A", mergedAssets.path]
cmd += ["-F", apk.path, "-J", new File(android, "aapt-java").path, "--output-text-symbols", android.path]
new File(android, "aapt-java").mkdirs()
def md = MessageDigest.getInstance("SHA-256")
md.update(cmd.join(" ").bytes)
md.update(mergedManifest.bytes)
(aaptResDirs + (assetDirs ? [mergedAssets] : [])).each { d ->
    d.eachFileRecurse { f -> if (f.file) md.update("${f.path}:${f.length()}:${f.lastModified()}".bytes) }
}
String hash = md.digest().encodeHex().toString()
File hashFile = new File(android, "aapt.sha256")
if (!(apk.exists() && rtxt.exists() && hashFile.exists() && hashFile.text == hash)) {
    def p = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) {
        log.error(out.toString() + err.toString())
        throw new RuntimeException("aapt failed (exit ${p.exitValue()})")
    }
    log.debug(err.toString())
    hashFile.text = hash
    log.info("android: resources linked into ${apk}")
} else {
    log.info("android: resources ready (aapt up to date)")
}

// ---------- 3. R classes ----------
class Sym { String kind; String type; String name; String value }
def parseRtxt = { File f ->
    def list = []
    f.eachLine { line ->
        def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
        if (m.find()) list << new Sym(kind: m.group(1), type: m.group(2), name: m.group(3), value: m.group(4))
    }
    list
}
def table = parseRtxt(rtxt)
def byKey = [:]
table.each { byKey["${it.type}/${it.name}/${it.kind}".toString()] = it }
File rOut = new File(target, "generated-sources/r")
def writeR = { String pkg, List syms, boolean withNavigation ->
    def sb = new StringBuilder("/* Generated by build-tools/android.groovy from the linked resource table. */\npackage ${pkg};\n\npublic final class R {\n")
    def types = new LinkedHashMap()
    syms.each { types.computeIfAbsent(it.type) { [] } << it }
    if (withNavigation && types.xml) types.navigation = types.xml
    types.each { type, list ->
        sb << "    public static final class ${type} {\n"
        list.each { s ->
            if (s.kind == "int[]") sb << "        public static final int[] ${s.name} = ${s.value.replaceAll(/\s+/, ' ')};\n"
            else sb << "        public static final int ${s.name} = ${s.value};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    File f = new File(rOut, pkg.replace('.', '/') + "/R.java")
    String text = sb.toString()
    if (!f.exists() || f.text != text) { f.parentFile.mkdirs(); f.text = text }
}
def fullPackages = [appPackage] + (props['android.extraPackages'] ?: "").split(/[,\s]+/).findAll { it }
fullPackages.each { writeR(it, table, true) }
def done = new HashSet(fullPackages)
for (pair in aars) {
    def (a, dir) = pair
    File lr = new File(dir, "R.txt"), lm = new File(dir, "AndroidManifest.xml")
    if (!lr.exists() || !lm.exists()) continue
    def pk = (lm.text =~ /package="([^"]+)"/)
    if (!pk.find()) continue
    String pkg = pk.group(1)
    if (!done.add(pkg)) continue
    def syms = parseRtxt(lr).collect { byKey["${it.type}/${it.name}/${it.kind}".toString()] }.findAll { it != null }
    writeR(pkg, syms, false)
}
project.addCompileSourceRoot(rOut.path)
// stand-ins: the libraries no registry serves are compiled with the app, the backend stand-in
// server with the tests
project.addCompileSourceRoot(new File(base, "stubs/libs").path)
project.addTestCompileSourceRoot(new File(base, "stubs/server").path)
log.info("android: R classes for ${done.size()} packages")
