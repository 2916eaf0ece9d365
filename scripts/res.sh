#!/usr/bin/env bash
# Android resource step, run by Maven (exec-maven-plugin, generate-sources).
#   in : target/deps.txt (mvn dependency:list with absolute file names), the AARs beside their
#        classes.jar in the local repository (see scripts/aars.sh), src/main/res, src/main/AndroidManifest.xml
#   out: target/generated-sources/r/**/R.java  (app package + one R per AAR package, same ids)
#        target/res/resources.ap_               (compiled resources, for Robolectric)
#        target/res/assets/ (src/main/assets and the catalogue dinosaurs.db built from src/main/catalogue)
#        target/generated-sources/r/eu/zalvario/dinosaurs/databinding/*Binding.java (view binding)
#        target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
T=target/res; GEN=target/generated-sources/r
# framework resources: Debian's android-framework-res (API 29)
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/R" "$GEN"; mkdir -p "$T/flat" "$T/R" "$GEN"

overlays=(); pkgs=()
# libraries in the order Maven lists them; the app's own resources go last (highest priority)
for jar in $(grep -oE '/[^ ]+\.jar' target/deps.txt); do
  aar="${jar%.jar}.aar"; [ -f "$aar" ] || continue
  name=$(basename "${aar%.aar}")
  d="$T/aar/$name"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
    if [ -d "$d/res" ]; then
      # API 29 framework: drop resource directories for API 30+ (-v30, -v31, -v34, ...) ...
      for q in "$d"/res/*; do
        if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then rm -rf "$q"; fi; done
      # ... and the one unqualified reference to a newer framework attribute (core's styleable
      # ColorStateListItem names android:lStar, API 31): make it a library attribute android_lStar, so
      # the R field ColorStateListItem_android_lStar that core's classes read still exists
      perl -pi -e 's{<attr name="android:lStar"/>}{<attr format="float" name="android_lStar"/>}' "$d"/res/values/*.xml 2>/dev/null || true
      perl scripts/expand-macros.pl "$d/res"
    fi
  fi
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # an R class is needed only for AARs that have resources (non-empty R.txt)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    if [ ! -f "$T/flat/$name.zip" ]; then "$AAPT2" compile --dir "$d/res" -o "$T/flat/$name.zip"; fi
    overlays+=(-R "$T/flat/$name.zip")
  fi
done
"$AAPT2" compile --dir src/main/res -o "$T/flat/app.zip"

# the assets, and the shipped catalogue built from its SQL text (linked into resources.ap_, where
# Robolectric's binary resources look for assets)
rm -rf "$T/assets"; mkdir -p "$T/assets"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
if [ -f src/main/catalogue/dinosaurs.sql ]; then sqlite3 "$T/assets/dinosaurs.db" < src/main/catalogue/dinosaurs.sql; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'eu.zalvario.dinosaurs' | paste -sd: -)
"$AAPT2" link -I "$FW" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R "$T/flat/app.zip" \
  --java "$GEN" --extra-packages "$extra" --output-text-symbols "$T/R/R.txt" \
  --no-version-vectors -A "$T/assets" -o "$T/resources.ap_" 2> >(grep -v "Unknown chunk type '200'" >&2)

mkdir -p target/test-classes/com/android/tools "$T/assets"
python3 scripts/bindings.py src/main/res/layout "$GEN"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=eu.zalvario.dinosaurs
PROPS
echo "res.sh: linked $((${#overlays[@]}/2)) AAR resource sets, R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
