#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (no Gradle, no Android SDK here).

Called by exec-maven-plugin in generate-sources with:
  basedir target framework-res.apk jetify-list excludes classpath
It
  1. copies src/main/java and stubs/ to target/src, leaving out the files that build.excludes lists;
  2. unpacks every AAR that Maven resolved (lists written by maven-dependency-plugin), runs the
     old support-library ones through Jetifier, and unzips their classes into target/classes
     (test-only AARs into target/test-classes);
  3. merges the library manifests into the app's, and runs Debian's aapt 1 once over the app's res
     and the AARs' res, giving com.example.taskplatform.R, one small R per library package
     (subclasses of the app's R classes), and target/android/resources.ap_ for Robolectric.
"""
import fnmatch, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, target, framework, jetify, excludes = sys.argv[1:6]
classpath = sys.argv[6] if len(sys.argv) > 6 else ""
android = os.path.join(target, "android")
os.makedirs(android, exist_ok=True)
APP_PACKAGE = "com.example.taskplatform"


def read_list(name):
    path = os.path.join(android, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def digest(*parts):
    h = hashlib.sha1()
    for p in parts:
        h.update(p.encode() if isinstance(p, str) else p)
    return h.hexdigest()


def tree_digest(*roots):
    items = []
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                p = os.path.join(d, f)
                st = os.stat(p)
                items.append("%s:%d:%d" % (p, st.st_size, st.st_mtime_ns))
    return digest(*sorted(items))


def stamp_changed(name, value):
    path = os.path.join(android, name + ".stamp")
    old = open(path).read() if os.path.exists(path) else None
    return old != value, lambda: open(path, "w").write(value)


# 1. Sources that are in the build.
patterns = [p.strip() for p in re.split(r"[\s,]+", excludes) if p.strip()]
src_out = os.path.join(target, "src")
shutil.rmtree(src_out, ignore_errors=True)
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            out = os.path.join(src_out, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(os.path.join(d, f), out)

# 2. AARs.
main_aars = read_list("aars-main.txt")
test_aars = [a for a in read_list("aars-test.txt") if a not in main_aars]
jetify_names = [n for n in jetify.split(",") if n]
script = open(__file__, "rb").read()
changed, save = stamp_changed("aars", digest(" ".join(main_aars), " ".join(test_aars), script, jetify))
aars_dir = os.path.join(android, "aars")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")


def aar_name(path):
    return os.path.splitext(os.path.basename(path))[0]


if changed:
    for d in (aars_dir, classes, test_classes):
        shutil.rmtree(d, ignore_errors=True)
    for aar in main_aars + test_aars:
        out = os.path.join(aars_dir, aar_name(aar))
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        if any(aar_name(aar).startswith(n + "-") for n in jetify_names):
            fixed = os.path.join(out, "classes-jetified.jar")
            subprocess.run(["java", "-cp", classpath, os.path.join(base, "tools", "Jetify.java"),
                            jars[0], fixed], check=True)
            jars[0] = fixed
        dest = classes if aar in main_aars else test_classes
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest)
    save()


# 3. Resources: sanitised copies for aapt 1, then one aapt run.
def sanitise(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        m = re.search(r"-v(\d+)", rel)
        if m and int(m.group(1)) >= 30:
            continue  # newer than the API 29 framework aapt links against
        for f in files:
            s, o = os.path.join(d, f), os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy2(s, o)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[A-Za-z]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[A-Za-z]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', text)
            if not rel.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            open(o, "w", encoding="utf-8").write(text)


res_dirs, packages = [], []
app_res, app_manifest = os.path.join(base, "src/main/res"), os.path.join(base, "src/main/AndroidManifest.xml")
inputs = digest(tree_digest(app_res, os.path.join(base, "src/main/assets")),
                str(os.path.exists(app_manifest) and os.stat(app_manifest).st_mtime_ns), script,
                " ".join(main_aars))
res_changed, save_res = stamp_changed("res", inputs)
if res_changed or changed or not os.path.exists(os.path.join(android, "resources.ap_")):
    sanitise(app_res, os.path.join(android, "app-res"))
    res_dirs.append(os.path.join(android, "app-res"))
    library_children, permissions = [], []
    for aar in main_aars:
        out = os.path.join(aars_dir, aar_name(aar))
        manifest = os.path.join(out, "AndroidManifest.xml")
        text = open(manifest, encoding="utf-8").read() if os.path.exists(manifest) else ""
        pkg = re.search(r'package="([^"]+)"', text)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            sanitise(os.path.join(out, "res"), os.path.join(out, "res-aapt"))
            res_dirs.append(os.path.join(out, "res-aapt"))
            if pkg and pkg.group(1) != APP_PACKAGE:
                packages.append(pkg.group(1))
        app = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", text, re.S)
        if app and app.group(1):
            library_children.append(app.group(1).replace("${applicationId}", APP_PACKAGE))
        permissions += re.findall(r"<uses-permission[^>]*/>", text)
    merged = open(app_manifest, encoding="utf-8").read()
    merged = merged.replace("</application>", "\n".join(library_children) + "\n</application>", 1)
    merged = re.sub(r"(<application)", "\n".join(sorted(set(permissions))) + r"\n\1", merged, count=1)
    merged_path = os.path.join(android, "AndroidManifest.xml")
    open(merged_path, "w", encoding="utf-8").write(merged)
    assets = os.path.join(android, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for aar in main_aars:
        a = os.path.join(aars_dir, aar_name(aar), "assets")
        if os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        shutil.copytree(os.path.join(base, "src/main/assets"), assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", merged_path, "-I", framework, "-J", r_dir, "-F", os.path.join(android, "resources.ap_"),
           "--output-text-symbols", android]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets]
    open(os.path.join(android, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed (command in %s)" % os.path.join(android, "aapt-command.txt"))
    r_java = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read()
    kinds = re.findall(r"public static final class (\w+) \{", text)
    open(r_java, "w", encoding="utf-8").write(re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text))
    for pkg in sorted(set(packages)):
        path = os.path.join(r_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        open(path, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
    save_res()
