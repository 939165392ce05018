#!/usr/bin/env bash
# Links the sources that LIST names (paths under src/main/java: a file, or a folder for all of it,
# recursively; a line "!path" leaves that file or folder out again; '#' starts a comment) into OUT,
# which the build compiles. usage: collect-sources.sh LIST OUT
set -euo pipefail
LIST=$1 OUT=$2 SRC=$PWD/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r line; do
  [ -n "$line" ] || continue
  case $line in
    !*) rm -rf "${OUT:?}/${line#!}" ;;
    *) [ -e "$SRC/$line" ] || { echo "collect-sources: $line is not under src/main/java" >&2; exit 1; }
       if [ -d "$SRC/$line" ]; then
         (cd "$SRC" && find "$line" -type f \( -name '*.kt' -o -name '*.java' \)) |
           while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -sfn "$SRC/$f" "$OUT/$f"; done
       else mkdir -p "$OUT/$(dirname "$line")"; ln -sfn "$SRC/$line" "$OUT/$line"; fi ;;
  esac
done
echo "collect-sources: $(find "$OUT" -type l | wc -l) sources from $LIST"
