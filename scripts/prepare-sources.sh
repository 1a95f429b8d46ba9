#!/usr/bin/env bash
# Copies the app's sources into the tree both compilers read, less the files listed in
# left-out.txt (first-commit files not yet in the build; the README gives the reasons), and
# the library stand-ins stubs/<library>/java into one second source root.
# Usage: prepare-sources.sh <basedir> <outdir> <stubs-outdir>
set -euo pipefail
BASEDIR=$1
OUT=$2
STUBS_OUT=$3
rm -rf "$OUT" "$STUBS_OUT"; mkdir -p "$OUT" "$STUBS_OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/left-out.txt" | { grep -v '^$' || true; } | while IFS= read -r f; do
  rm -f "$OUT/${f#src/main/java/}"
done
for d in "$BASEDIR"/stubs/*/java; do
  case "$d" in */stubs/server/java) continue;; esac
  [ -d "$d" ] && cp -r "$d/." "$STUBS_OUT/"
done
true
