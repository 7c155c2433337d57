#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar, puts their classes on the class
# path (target/classes), and lets Debian's aapt merge the app's resources with
# theirs into R classes and a resource APK that Robolectric reads.
set -euo pipefail
target=${1:-target}
aars=$target/aar
gen=$target/generated-sources/r
classes=$target/classes
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$classes" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=()
# assets of the AARs (e.g. the date picker's font), then the app's, which win
assets=$target/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$assets/"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$dir/res"
    if [ "$name" = com.tsengvn.typekit ]; then
      # typekit's attr "font" clashes with support-compat's: aapt gets a copy that
      # declares it without a format
      res=$aars/typekit-res
      rm -rf "$res"; mkdir -p "$res/values"
      cat > "$res/values/values.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <declare-styleable name="Typekit"><attr name="font"/></declare-styleable>
    <item name="typekit" type="id"/>
</resources>
XML
    fi
    res_args+=(-S "$res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

cp -r src/main/assets/. "$assets/"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -J "$gen" \
  -F "$target/resources.ap_" -I "$framework" -A "$assets" "${res_args[@]}" \
  --extra-packages "$extra"

# Robolectric's binary resource mode reads these
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath "$assets")
android_custom_package=sollezo.newzealand.olympics
PROPS
