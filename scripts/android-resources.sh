#!/usr/bin/env bash
# Android build step Maven has no plugin for. Unpacks the AARs that the dependency plugin copied to
# target/aar (classes.jar into target/classes, androidx.test's into target/test-libs,
# res/ aside), links the app's res and theirs with Debian's aapt into the R classes and
# target/resources.ap_, and tells Robolectric where that apk is.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-res/$name
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  out=$t/classes
  case $name in monitor|espresso-idling-resource) out=$t/test-libs ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# The ad SDKs' R ids the code names (com.moqi.sdk.R, com.kc.openset.R) are the app's own resources.
pkgs+=(com.moqi.sdk com.kc.openset)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$extra"
printf 'android_resource_apk=%s\nandroid_custom_package=com.youlin.xslc\n' "$t/resources.ap_" \
  > "$t/test-classes/com/android/tools/test_config.properties"
