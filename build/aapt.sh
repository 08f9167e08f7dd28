#!/usr/bin/env bash
# Unpacks the AARs Maven copied, gathers their classes in one folder and compiles all resources with
# Debian's aapt into R classes (for the app, every AAR's package and the flavor) and an APK for Robolectric.
set -euo pipefail
out=$1 base=$2
rm -rf "$out/aar" "$out/aar-classes" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/aar-classes" "$out/generated-sources/r" "$out/test-config/com/android/tools"
res=()
if [ -d "$base/src/main/res" ]; then res+=(-S "$base/src/main/res"); fi
pkgs=com.mellero.mediamisesdk.customlib:com.mellero.gcl
for a in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d "$out/aar-classes" -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.lifecycle.runtime.R is part of the project's own sources
  if [ -n "$p" ] && [ "$p" != androidx.lifecycle.runtime ]; then pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.apk" --extra-packages "$pkgs"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mellero\n' \
  "$out/resources.apk" "$base/src/main/AndroidManifest.xml" > "$out/test-config/com/android/tools/test_config.properties"
