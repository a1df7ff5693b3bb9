#!/usr/bin/env python3
"""Android steps of the Maven build (run in generate-sources).

1. The build's source tree target/src: every file of src/main/java and stubs/ but the
   excluded ones (second argument: globs relative to src/main/java, blank-separated).
2. AARs listed by dependency:build-classpath (target/aars.txt): classes.jar and libs/*.jar
   unpacked into target/classes; res/ copied to target/aar/<n>/res, rewritten for aapt 10.
3. The manifest merged as Android's build merges it (the libraries' components and permissions
   added to src/main/AndroidManifest.xml) -> target/AndroidManifest.xml; one aapt link of it,
   src/main/res and the libraries' res -> target/resources.ap_ and R.txt.
4. R.java for the app's packages and every library package, with the link's ids;
   BuildConfig with the build's flavor, the dev-localhost backend URL (-DdevBackend) and the
   pre-check server that runs use instead of AppConst's hosts (-DprecheckUrl).
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.meldabex.goldrushcasino'
APP_R_PACKAGES = [APP_PACKAGE] + ['com.meldabex.goldrush.' + p for p in
                  ('cardscan', 'deposit', 'externalurl', 'fingerprint', 'info', 'resources', 'upgrade', 'whatsnew')]
flavor = sys.argv[1] if len(sys.argv) > 1 else 'production'
dev_backend = sys.argv[2].split('=', 1)[1] if len(sys.argv) > 2 else ''
precheck_url = sys.argv[3].split('=', 1)[1] if len(sys.argv) > 3 else ''
excludes = ' '.join(sys.argv[4:]).split()


def source_tree():
    dst = os.path.join(T, 'src')
    shutil.rmtree(dst, ignore_errors=True)
    for base in (os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')):
        for d, _, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, base)
                if base.endswith('java') and any(fnmatch.fnmatch(rel, e) for e in excludes):
                    continue
                out = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(src, out)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def v_level(folder):
    m = re.search(r'-v(\d+)', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(res, known_attrs):
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for d in os.listdir(res):
        if v_level(d) >= 30:
            shutil.rmtree(os.path.join(res, d))
    fractions = set()
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', open(f, encoding='utf-8').read()))
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
            new = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', new)

            def unknown(m):
                return m.group(1) not in known_attrs
            new = re.sub(r'<attr name="android:(\w+)"',
                         lambda m: '<attr name="%s"' % m.group(1) if unknown(m) else m.group(0), new)
            new = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                         lambda m: '' if unknown(m) else m.group(0), new)
        else:
            new = re.sub(r'\s+android:(\w+)="[^"]*"',
                         lambda m: '' if m.group(1) not in known_attrs else m.group(0), new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def unpack_aars():
    aars = [p for p in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep) if p]
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    stamp = os.path.join(T, 'aar', 'done.txt')
    libs = []
    fresh = not (os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars))
    if fresh:
        shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
        known = framework_attrs()
    for i, aar in enumerate(aars):
        d = os.path.join(T, 'aar', str(i))
        if fresh:
            os.makedirs(d)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        jar = os.path.join(d, os.path.basename(n))
                        open(jar, 'wb').write(z.read(n))
                        with zipfile.ZipFile(jar) as j:
                            for e in j.namelist():
                                if not e.endswith('/') and not re.match(r'META-INF/.*\.(SF|RSA|DSA)$', e):
                                    j.extract(e, classes)
                    elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(n, d)
            if os.path.isdir(os.path.join(d, 'res')):
                rewrite_res(os.path.join(d, 'res'), known)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
        libs.append((d, pkg))
    if fresh:
        open(stamp, 'w').write('\n'.join(aars))
    return libs


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifest(libs):
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    app_manifest = ET.parse(os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
    root = app_manifest.getroot()
    application = root.find('application')
    named = {(e.tag, e.get(ANDROID + 'name')): e for e in application}
    permissions = {e.get(ANDROID + 'name') for e in root.findall('uses-permission')}
    for d, _ in libs:
        path = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        lib = ET.fromstring(text)
        for e in lib.iter():
            for attr in [a for a in e.attrib if a.startswith(TOOLS)]:
                if attr == TOOLS + 'node' and e.get(attr) == 'remove':
                    e.set('removed', '1')
                del e.attrib[attr]
        for e in lib.findall('uses-permission'):
            if e.get(ANDROID + 'name') not in permissions and not e.get('removed'):
                permissions.add(e.get(ANDROID + 'name'))
                root.insert(list(root).index(application), e)
        for e in (lib.find('application') if lib.find('application') is not None else []):
            key = (e.tag, e.get(ANDROID + 'name'))
            if e.get('removed'):
                continue
            if key in named:
                have = {c.get(ANDROID + 'name') for c in named[key]}
                named[key].extend(c for c in e if c.tag == 'meta-data' and c.get(ANDROID + 'name') not in have)
            else:
                named[key] = e
                application.append(e)
    out = os.path.join(T, 'AndroidManifest.xml')
    app_manifest.write(out, encoding='utf-8', xml_declaration=True)
    return out


def link(libs):
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merge_manifest(libs),
           '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src/main/res')]
    for d, _ in libs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    rdir = os.path.join(T, 'aapt-r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd += ['-J', rdir, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)


def read_rtxt(path):
    entries = {}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_r(pkg, entries, out_root):
    types = {}
    for (typ, name), (kind, value) in entries.items():
        types.setdefault(typ, []).append((name, kind, value))
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(types):
        lines.append('  public static final class %s {' % typ)
        for name, kind, value in sorted(types[typ]):
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out_root, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def r_classes(libs):
    out_root = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(out_root, ignore_errors=True)
    linked = read_rtxt(os.path.join(T, 'R.txt'))
    for pkg in APP_R_PACKAGES:
        write_r(pkg, linked, out_root)
    done = set(APP_R_PACKAGES)
    for d, pkg in libs:
        rtxt = os.path.join(d, 'R.txt')
        shipped = os.path.join(T, 'src', *pkg.split('.'), 'R.java') if pkg else ''
        if not pkg or pkg in done or not os.path.exists(rtxt) or os.path.exists(shipped):
            continue
        done.add(pkg)
        entries = {}
        for key, (kind, _) in read_rtxt(rtxt).items():
            typ, name = key
            hit = linked.get(key) or linked.get((typ, name.replace('_android_', '_')))
            if hit:
                entries[key] = hit
            else:
                entries[key] = (kind, '{}' if kind == 'int[]' else '0')
        write_r(pkg, entries, out_root)
    d = os.path.join(out_root, *APP_PACKAGE.split('.'))
    open(os.path.join(d, 'BuildConfig.java'), 'w').write(
        'package %s;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = %s;\n'
        '  public static final String FLAVOR = "%s";\n  public static final String DEV_BACKEND_URL = "%s";\n'
        '  public static final String PRECHECK_URL = "%s";\n}\n'
        % (APP_PACKAGE, 'true' if flavor == 'dev' else 'false', flavor, dev_backend, precheck_url))


if __name__ == '__main__':
    source_tree()
    libs = unpack_aars()
    link(libs)
    r_classes(libs)
