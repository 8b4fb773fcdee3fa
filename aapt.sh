#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put every
# resolved AAR into target/aars: unpacks each classes.jar into target/classes, compiles the app's res with
# every AAR's res into one resource package with Debian's aapt, generates R for the app and each library
# package, and writes com/android/tools/test_config.properties so that Robolectric finds the package.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target APP_PKG=com.evdatix.yydevice
rm -rf "$T/classes" "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res) assets=() pkgs=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && assets+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/aars"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
