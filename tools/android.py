#!/usr/bin/env python3
"""The Android steps Maven has no plugin for, run at generate-sources (see pom.xml).

  sources   links every first-commit source file not named in tools/excluded.txt into target/sources
  aars      unpacks each AAR in target/aars: classes into target/classes, res/R.txt/manifest kept aside
  res       sanitizes the libraries' resources for Debian's aapt2 (API 29), compiles and links them with
            src/main/res against framework-res.apk, writes the R classes and Robolectric's test_config
"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get('ANDROID_BUILD_DIR') or os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'de.dralelia.multiplication.table'
# R packages the code imports besides the app's own
EXTRA_R = ['com.aldatra.arrows', 'com.aldatra.billing', 'com.aldatra.blockpuzzle', 'com.aldatra.mathsprint']


def excluded():
    out = set()
    with open(os.path.join(ROOT, 'tools', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'sources')
    shutil.rmtree(dst, ignore_errors=True)
    skip = excluded()
    for d, _, files in os.walk(src):
        for n in files:
            p = os.path.join(d, n)
            rel = os.path.relpath(p, src)
            if not n.endswith(('.kt', '.java')) or rel in skip or os.path.dirname(rel) in skip:
                continue
            q = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(q), exist_ok=True)
            os.symlink(p, q)


def aars():
    classes = os.path.join(T, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    services = {}
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        keep = os.path.join(T, 'aar-res', name)
        if os.path.exists(os.path.join(keep, '.extracted')):
            continue
        shutil.rmtree(keep, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(e, keep)
                elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                    with z.open(e) as jf, zipfile.ZipFile(jf) as j:
                        for c in j.namelist():
                            if c.endswith('/'):
                                continue
                            if c.startswith('META-INF/services/'):
                                services.setdefault(c, []).append(j.read(c))
                                continue
                            target = os.path.join(classes, c)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as out:
                                out.write(j.read(c))
        os.makedirs(keep, exist_ok=True)
        open(os.path.join(keep, '.extracted'), 'w').close()
    for c, parts in services.items():
        os.makedirs(os.path.dirname(os.path.join(classes, c)), exist_ok=True)
        with open(os.path.join(classes, c), 'wb') as out:
            out.write(b'\n'.join(parts) + b'\n')
    # javac, kotlinc and surefire all read target/classes
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    subprocess.run(['cp', '-rlf', classes + '/.', os.path.join(T, 'classes')], check=True)


def framework_attrs():
    dump = subprocess.run(['aapt2', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'resource 0x0101\w+ attr/(\w+)', dump)), set(re.findall(r'resource 0x01\w+ (\w+/[\w.]+)', dump))


def sanitize(src, dst, attrs, known):
    """Copies a library's res/ into dst in a form that aapt2 of API 29 accepts."""
    os.makedirs(dst, exist_ok=True)
    macros = {}
    for p in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

    def bad_ref(m):
        return m.group(1) not in known

    for d in os.listdir(src):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for n in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, n)
            q = os.path.join(dst, d, n)
            if not n.endswith('.xml'):
                shutil.copy(p, q)
                continue
            x = open(p, encoding='utf-8').read()
            x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', x)
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), x)
            # items, attrs and attributes that name android attributes newer than API 29
            x = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                       lambda m: '' if m.group(1) not in attrs else m.group(0), x, flags=re.S)
            x = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: '' if m.group(1) not in attrs else m.group(0), x)
            x = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: '' if m.group(1) not in attrs else m.group(0), x)
            x = re.sub(r'\s(?:android):(\w+)="[^"]*"', lambda m: '' if m.group(1) not in attrs else m.group(0), x)
            # references to framework resources that framework-res lacks
            x = re.sub(r'<item name="[^"]+"[^>]*>\s*[?@]android:(?:attr/)?([\w/.]+)\s*</item>',
                       lambda m: m.group(0) if ('/' not in m.group(1) and m.group(1) in attrs) or
                       ('/' in m.group(1) and m.group(1) in known) else '', x)
            open(q, 'w', encoding='utf-8').write(x)


def read_rtxt(p):
    out = []
    if os.path.exists(p):
        for line in open(p):
            parts = line.split(None, 3)
            if len(parts) == 4:
                out.append(parts)
    return out


def res():
    attrs, known = framework_attrs()
    flats = []
    packages = []
    rtxt = {}
    for d in sorted(glob.glob(os.path.join(T, 'aar-res', '*'))):
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
        if not pkg:
            continue
        packages.append(pkg)
        rtxt.setdefault(pkg, []).extend(read_rtxt(os.path.join(d, 'R.txt')))
        if not os.path.isdir(os.path.join(d, 'res')):
            continue
        flat = os.path.join(T, 'flat', os.path.basename(d) + '.zip')
        flats.append(flat)
        if os.path.exists(flat):
            continue
        clean = os.path.join(T, 'aar-res-clean', os.path.basename(d))
        shutil.rmtree(clean, ignore_errors=True)
        sanitize(os.path.join(d, 'res'), clean, attrs, known)
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run(['aapt2', 'compile', '--dir', clean, '-o', flat])
    app_flat = os.path.join(T, 'flat', 'app.zip')
    run(['aapt2', 'compile', '--dir', os.path.join(ROOT, 'src', 'main', 'res'), '-o', app_flat])
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    apk = os.path.join(T, 'app.ap_')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '--auto-add-overlay', '--no-version-vectors', '-o', apk, '--java', rdir,
           '--extra-packages', ':'.join(sorted(set(packages + EXTRA_R)))]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for f in flats:
        cmd += ['-R', f]
    cmd += ['-R', app_flat]
    run(cmd)
    complete_library_r(rdir, rtxt)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PKG)


def complete_library_r(rdir, rtxt):
    """Adds to each library's R the fields its R.txt has and sanitizing dropped (API 30+ attributes)."""
    for pkg, entries in rtxt.items():
        p = os.path.join(rdir, *pkg.split('.'), 'R.java')
        if not os.path.exists(p):
            continue
        src = open(p).read()
        have = {}
        for block in src.split('public static final class ')[1:]:
            typ = block.split(None, 1)[0]
            have[typ] = dict(re.findall(r'(\w+)\s*=\s*(\w+);', block))
            have[typ].update((n, None) for n in re.findall(r'int\[\] (\w+)\s*=', block))
        add = {}
        for kind, typ, name, _ in entries:
            fields = have.get(typ, {})
            if name in fields:
                continue
            if kind == 'int[]':
                add.setdefault(typ, []).append('public static final int[] %s = new int[0];' % name)
            else:
                # a dropped android:X attribute reads the library's own X where the styleable has one
                own = fields.get(name.replace('_android_', '_')) or '0'
                add.setdefault(typ, []).append('public static final int %s = %s;' % (name, own))
        for typ, fields in add.items():
            m = re.search(r'public static final class %s \{' % typ, src)
            if m:
                src = src[:m.end()] + '\n    ' + '\n    '.join(fields) + src[m.end():]
            else:
                src = src.rstrip().rstrip('}') + '  public static final class %s {\n    %s\n  }\n}\n' % (
                    typ, '\n    '.join(fields))
        open(p, 'w').write(src)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


if __name__ == '__main__':
    for step in sys.argv[1:]:
        globals()[step]()
