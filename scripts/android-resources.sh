#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin
# copied (Maven puts no AAR on a class path), compiles the resources with aapt into R classes
# and a resource APK, and tells Robolectric where they are.
set -euo pipefail
base="$1"
target="$2"
unpacked="$target/aars/unpacked"
rm -rf "$unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

extract() { # extract <aar> <classes dir>
    local dir="$unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    for jarfile in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jarfile" ] && (cd "$2" && jar xf "$jarfile")
    done
    rm -rf "$2/META-INF"
}

for aar in "$target"/aars/main/*.aar; do extract "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do extract "$aar" "$target/test-classes"; done

resources=(-S "$base/src/main/res")
packages=()
for dir in "$unpacked"/*/; do
    case "$dir" in *androidx.test*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resources+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/app-res.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=com.selvera.ideabag2
PROPERTIES
