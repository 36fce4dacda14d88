#!/usr/bin/env python3
"""Prepares what Maven cannot do alone for an Android app: reads libs/pom.xml's graph, fetches each
library with its real packaging, unpacks the AARs, puts their classes in the local repo behind two
aggregator POMs (compile, test), runs aapt for R and the resource APK and writes Robolectric's config."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, 'build')
REPO = os.environ.get('MAVEN_REPO_LOCAL') or os.path.expanduser('~/.m2/repository')
PACKAGE = 'com.live.caption.live.subtitle'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
DEP = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
DROPPED = ('org.jetbrains.compose.', 'org.jetbrains.androidx.', 'org.jetbrains.skiko')
MVN = ['mvn', '-B', '-q'] + (['-Dmaven.repo.local=' + REPO] if os.environ.get('MAVEN_REPO_LOCAL') else [])


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def mvn(pom, *goals):
    r = subprocess.run(MVN + ['-f', pom] + list(goals), capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)


def repo_path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.%s' % (a, v, ext))


def collect():
    out = os.path.join(BUILD, 'tree.txt')
    mvn(os.path.join(ROOT, 'libs', 'pom.xml'), DEP + ':tree', '-DoutputFile=' + out)
    nodes = {}
    for line in open(out).read().splitlines()[1:]:
        parts = re.sub(r'^[|+\-\\ ]*', '', line).split(' ')[0].split(':')
        g, a, v, scope = parts[0], parts[1], parts[-2], parts[-1]
        if g.startswith(DROPPED):
            continue
        pom = open(repo_path(g, a, v, 'pom')).read() if os.path.exists(repo_path(g, a, v, 'pom')) else ''
        m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', pom)
        packaging = m.group(1) if m else 'jar'
        kind = {'aar': 'aar', 'pom': 'pom'}.get(packaging, 'jar')
        test = scope == 'test'
        old = nodes.get((g, a))
        if old is None or vkey(v) > vkey(old[0]):
            nodes[(g, a)] = (v, kind, test and (old is None or old[2]))
        elif not test:
            nodes[(g, a)] = (old[0], old[1], False)
    return nodes


def fetch(nodes):
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                   '<type>%s</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   '</exclusion></exclusions></dependency>\n' % (g, a, v, k)
                   for (g, a), (v, k, t) in sorted(nodes.items()) if k != 'pom')
    os.makedirs(os.path.join(BUILD, 'fetch'), exist_ok=True)
    pom = os.path.join(BUILD, 'fetch', 'pom.xml')
    open(pom, 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId>'
                         '<artifactId>fetch</artifactId><version>1.0</version><packaging>pom</packaging>'
                         '<dependencies>\n%s</dependencies></project>\n' % deps)
    mvn(pom, DEP + ':resolve')


def install(g, a, v, jar):
    """Writes jar into the local repo as g:a:v with a POM of no dependencies."""
    os.makedirs(os.path.dirname(repo_path(g, a, v, 'jar')), exist_ok=True)
    if jar:
        write(repo_path(g, a, v, 'jar'), open(jar, 'rb').read())
    write(repo_path(g, a, v, 'pom'), ('<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId>'
                                      '<artifactId>%s</artifactId><version>%s</version></project>\n'
                                      % (g, a, v)).encode())


def write(path, data):
    """Writes only what changed, so that builds side by side don't read a file being written."""
    if os.path.exists(path) and open(path, 'rb').read() == data:
        return
    open(path + '.tmp', 'wb').write(data)
    os.replace(path + '.tmp', path)


def has_classes(jar):
    """Classes, or the native libraries and data a runtime loads (Robolectric's native runtime: fonts, ICU)."""
    with zipfile.ZipFile(jar) as z:
        return any(n.endswith('.class') or n.startswith(('native/', 'fonts/')) for n in z.namelist())


def unpack(nodes):
    entries = {False: [], True: []}
    res_dirs, packages = [], []
    shutil.rmtree(os.path.join(BUILD, 'aar'), ignore_errors=True)
    for (g, a), (v, kind, test) in sorted(nodes.items()):
        if kind == 'pom':
            continue
        if kind == 'jar':
            if has_classes(repo_path(g, a, v, 'jar')):
                entries[test].append((g, a, v))
            continue
        dest = os.path.join(BUILD, 'aar', g, a)
        with zipfile.ZipFile(repo_path(g, a, v, 'aar')) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')] + sorted(glob.glob(os.path.join(dest, 'libs', '*.jar')))
        for i, jar in enumerate(j for j in jars if os.path.exists(j) and has_classes(j)):
            name = a if i == 0 else '%s-lib%d' % (a, i)
            install('aar.' + g, name, v, jar)
            entries[test].append(('aar.' + g, name, v))
        manifest = open(os.path.join(dest, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, 'res')
        has_res = os.path.isdir(res) and os.listdir(res)
        if has_res:
            res_dirs.append(res)
        if (has_res or os.path.exists(os.path.join(dest, 'classes.jar'))) and package not in packages:
            packages.append(package)
    for test, name in ((False, 'caption-libs-compile'), (True, 'caption-libs-test')):
        deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>'
                       '</exclusions></dependency>\n' % e for e in entries[test])
        os.makedirs(os.path.dirname(repo_path('local.aar', name, '1.0', 'pom')), exist_ok=True)
        write(repo_path('local.aar', name, '1.0', 'pom'), (
            '<project><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId><artifactId>%s</artifactId>'
            '<version>1.0</version><packaging>pom</packaging><dependencies>\n%s</dependencies></project>\n'
            % (name, deps)).encode())
    return res_dirs, packages


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([\w.]+)', out))


def clean_res(res_dirs):
    """aapt v1 knows neither the <id name=""/> short form nor android: attributes newer than API 29."""
    known = framework_attrs()

    def unknown(name):
        return name not in known

    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            s = open(path, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), t)
            t = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), t)
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), t)
            if t != s:
                open(path, 'w', encoding='utf-8').write(t)


def aapt(res_dirs, packages):
    gen = os.path.join(BUILD, 'generated', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(p for p in packages if p != PACKAGE),
            '-J', gen, '-F', os.path.join(BUILD, 'resources.ap_')]
    open(os.path.join(BUILD, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)


def robolectric_config():
    d = os.path.join(BUILD, 'test-config', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            os.path.join(BUILD, 'resources.ap_'), PACKAGE))


def main():
    os.makedirs(BUILD, exist_ok=True)
    nodes = collect()
    fetch(nodes)
    res_dirs, packages = unpack(nodes)
    clean_res(res_dirs)
    aapt(res_dirs, packages)
    robolectric_config()


main()
