#!/bin/sh
# Unpacks each AAR copied by the deps module: classes.jar (and libs/*.jar) into target/classes,
# test AARs into target/test-classes, and each AAR's res/, R.txt and AndroidManifest.xml into
# target/aar/<name> (target/test-aar/<name> for test AARs).
set -e
t="$1"
mkdir -p "$t/classes" "$t/test-classes" "$t/aar"
for f in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar)
  case "$f" in
    */test-aars/*) dest="$t/test-classes"; a="$t/test-aar" ;;
    *) dest="$t/classes"; a="$t/aar" ;;
  esac
  rm -rf "$a/$n"; mkdir -p "$a/$n"
  unzip -q -o "$f" -d "$a/$n"
  for j in "$a/$n"/classes.jar "$a/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x "META-INF/*" 2>/dev/null || true
  done
  rm -f "$a/$n"/classes.jar
done
