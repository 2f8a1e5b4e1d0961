#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar (classes onto the class path, res/ to aapt) and
# compiles src/main/res with Debian's aapt into R.java and resources.ap_ for Robolectric.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/aar-test" "$out/generated-sources/r" "$out/test-config/com/android/tools"
res_args=() packages=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    dest="$out/classes"
    # Robolectric's own AARs (androidx.test) belong on the test class path only
    if [[ $name == androidx.test* ]]; then dest="$out/aar-test"; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    [ "$dest" = "$out/classes" ] || continue
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=jp.co.bradevik.digitalinspect
PROPS
