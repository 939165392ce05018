#!/usr/bin/env python3
"""Links the sources that LIST names into OUT, which the build compiles.

LIST holds paths under src/main/java, one a line ('#' starts a comment): a file, or a folder for all of it.
A line "!path" leaves that file or folder out. The most specific line that names a file decides; where
several lines name the same path, the last one does. A line "+path" takes a file in whatever other lines say. usage: collect-sources.py LIST OUT
"""
import os, shutil, sys

LIST, OUT = sys.argv[1], sys.argv[2]
SRC = os.path.join(os.getcwd(), 'src', 'main', 'java')
rules, forced = {}, set()
for raw in open(LIST, encoding='utf-8'):
    line = raw.split('#', 1)[0].strip()
    if not line:
        continue
    if line.startswith('+'):
        forced.add(line[1:].strip())
        continue
    include = not line.startswith('!')
    path = line.lstrip('!').strip().rstrip('/')
    if include and not os.path.exists(os.path.join(SRC, path)):
        sys.exit(f'collect-sources: {path} is not under src/main/java')
    rules[path] = include
shutil.rmtree(OUT, ignore_errors=True)
count = 0
for root, _, names in os.walk(SRC):
    for name in names:
        if not name.endswith(('.kt', '.java')):
            continue
        rel = os.path.relpath(os.path.join(root, name), SRC)
        parts = rel.split(os.sep)
        decision = None
        for i in range(len(parts), 0, -1):      # most specific first
            key = '/'.join(parts[:i])
            if key in rules:
                decision = rules[key]
                break
        if decision or '/'.join(parts) in forced:
            dest = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, name), dest)
            count += 1
print(f'collect-sources: {count} sources from {LIST}')
