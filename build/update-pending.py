#!/usr/bin/env python3
"""Developer tool: grow build/pending.txt until `mvn compile` passes.
Each round compiles, reads kotlinc's and javac's errors, and adds the files they name.
Usage: python3 build/update-pending.py [--max-rounds N]"""
import re, subprocess, sys, os, shutil
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PENDING = os.path.join(ROOT, 'build', 'pending.txt')
SUB = os.path.join(ROOT, 'target', 'src-subset') + '/'
pat = re.compile(re.escape(SUB) + r'([^\s:\[]+\.(?:kt|java))')
rounds = int(sys.argv[sys.argv.index('--max-rounds') + 1]) if '--max-rounds' in sys.argv else 30
for r in range(rounds):
    # classes left from an earlier round would stand in for files now pending: start clean
    shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    stamp = os.path.join(ROOT, 'target', 'android-prep.stamp')
    if os.path.exists(stamp): os.remove(stamp)
    p = subprocess.run(['mvn', '-B', 'compile', '-Dkotlin.compiler.daemon=false'], cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(ROOT, 'target', 'update-pending.log'), 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if line.startswith('e: ') or '[ERROR]' in line:
            m = pat.search(line)
            if m: bad.add(m.group(1))
    cur = [l.rstrip('\n') for l in open(PENDING)] if os.path.exists(PENDING) else []
    have = set(cur)
    new = sorted(b for b in bad if b not in have)
    print(f'round {r}: exit {p.returncode}, {len(new)} files added', flush=True)
    if p.returncode == 0: break
    if not new:
        print('compile fails but names no file: see target/update-pending.log'); sys.exit(1)
    with open(PENDING, 'a') as f:
        for n in new: f.write(n + '\n')
