#!/bin/sh
# Links src/main/res and the AARs' res with Debian's aapt into target/resources.ap_, keeps every id
# of the hand-written R.java (a public.xml made from it, for each resource that res defines),
# checks them against aapt's R, and writes Robolectric's test_config.properties.
# Usage: aapt.sh <project root> <deps/target/aar> <app/target>
set -e
root="$1"; aars="$2"; t="$3"
fw=/usr/share/android-framework-res/framework-res.apk
rjava="$root/src/main/java/com/renravex/guli_notebook/R.java"
work="$t/aapt"; gen="$t/gen"
rm -rf "$work" "$gen"; mkdir -p "$work/lib" "$work/public/values" "$gen"
set --
pkgs=com.renravex.guli_notebook
for d in "$aars"/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/lib/$n"
  # aapt v1 against API 29: no -v30+ folders, no lStar, no aapt2-only <id name=.../>
  find "$work/lib/$n" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
  find "$work/lib/$n" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  set -- "$@" -S "$work/lib/$n"
done
link() {
  aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "$@" -I "$fw" -J "$gen" --extra-packages "$pkgs" \
    --output-text-symbols "$work" -F "$t/resources.ap_"
}
# First pass: which of R.java's resources res defines; second pass: with their ids pinned.
link "$@"
python3 "$root/scripts/rcheck.py" public "$rjava" "$work/R.txt" > "$work/public/values/public.xml"
link -S "$work/public" "$@"
python3 "$root/scripts/rcheck.py" check "$rjava" "$work/R.txt"
rm -f "$gen/com/renravex/guli_notebook/R.java"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.renravex.guli_notebook
CFG
