#!/usr/bin/env python3
"""Developer helper, run by hand after editing libs/pom.xml: manages every library at the highest
version the graph asks for (as Gradle would), so that Maven's nearest-wins and AndroidX's exact
ranges agree. Writes the entries between the auto-managed markers of libs/pom.xml."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, 'libs', 'pom.xml')
OUT = os.path.join(ROOT, 'build', 'align-tree.txt')
HELD = {'com.google.guava:listenablefuture'}


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def read_managed():
    s = open(POM).read()
    block = s.split('<!-- auto-managed -->')[1].split('<!-- /auto-managed -->')[0]
    return {m.group(1) + ':' + m.group(2): m.group(3) for m in re.finditer(
        r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>', block)}


def write_managed(managed):
    s = open(POM).read()
    head, rest = s.split('<!-- auto-managed -->')
    _, tail = rest.split('<!-- /auto-managed -->')
    lines = ''
    for ga in sorted(managed):
        g, a = ga.split(':')
        for t in ('jar', 'aar'):
            lines += ('      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                      '<type>%s</type></dependency>\n' % (g, a, managed[ga], t))
    open(POM, 'w').write(head + '<!-- auto-managed -->\n' + lines + '      <!-- /auto-managed -->' + tail)


def tree():
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    r = subprocess.run(['mvn', '-B', '-q', '-f', POM, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose', '-DoutputFile=' + OUT],
                       capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def main():
    managed = read_managed()
    for _ in range(40):
        code, log = tree()
        seen = {}
        if code != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', log, re.S)
            if not m:
                sys.exit(log)
            for g, a, t, v in re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar):\[?([\w.\-]+)', m.group(1)):
                seen.setdefault(g + ':' + a, set()).add(v)
        else:
            text = open(OUT).read()
            for g, a, t, v in re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar|pom):([\w.\-]+):\w+', text):
                seen.setdefault(g + ':' + a, set()).add(v)
            for g, a, v in re.findall(r'([\w.\-]+):([\w.\-]+):(?:jar|aar):[\w.\-]+:\w+ - omitted for conflict with ([\w.\-]+)', text):
                seen.setdefault(g + ':' + a, set()).add(v)
        changed = False
        for ga, vs in seen.items():
            if ga in HELD:
                continue
            best = max(vs, key=vkey)
            if len(vs) > 1 or code != 0:
                if ga not in managed or vkey(best) > vkey(managed[ga]):
                    managed[ga] = best
                    changed = True
        if not changed:
            if code != 0:
                sys.exit(log)
            print('aligned: %d managed' % len(managed))
            return
        write_managed(managed)
    sys.exit('did not settle')


main()
