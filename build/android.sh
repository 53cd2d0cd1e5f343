#!/usr/bin/env bash
# Android part of the Maven build (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, compiles the resources with Debian's aapt and writes the
# configuration Robolectric reads. Argument: the build directory (target/).
set -euo pipefail
target=$1
project=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar/unpacked
gen=$target/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes"

resources=()
packages=com.weldanor.utils
for kind in main test; do
    for aar in "$target/aar/$kind"/*.aar; do
        name=$(basename "$aar" .aar)
        [ -d "$unpacked/$name" ] && continue
        mkdir -p "$unpacked/$name"
        unzip -qo "$aar" -d "$unpacked/$name"
        classes=$target/classes
        [ "$kind" = test ] && classes=$target/test-classes
        for jar in "$unpacked/$name"/classes.jar "$unpacked/$name"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        [ "$kind" = test ] && continue
        if [ -s "$unpacked/$name/R.txt" ]; then
            packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml" | head -n 1)
        fi
        if [ -d "$unpacked/$name/res" ]; then
            # Debian's aapt does not know <id name="x"/>.
            find "$unpacked/$name/res" -path '*/values*' -name '*.xml' \
                -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
            resources+=(-S "$unpacked/$name/res")
        fi
    done
done

# The first commit's R.java files are the R of their packages; aapt's R of them is only compared.
committed=$(cd "$project/src/main/java" && find . -name R.java | sed 's|^\./||; s|/R\.java$||; s|/|.|g')
for package in $committed; do
    [ "$package" = com.weldanor.polscore ] || packages=$packages:$package
done

aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" \
    -S "$project/src/main/res" "${resources[@]}" \
    -A "$project/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$packages"

for package in $committed; do
    path=${package//.//}/R.java
    # Each number in the committed R must be the one aapt gave the same resource.
    python3 - "$project/src/main/java/$path" "$gen/$path" <<'EOF'
import re, sys
def fields(path):
    text, cls, out = open(path).read(), None, {}
    for line in text.splitlines():
        m = re.search(r'class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m:
            out[cls + '.' + m.group(1)] = int(m.group(2), 0)
    return out
mine, aapt = fields(sys.argv[1]), fields(sys.argv[2])
bad = [f'{k}: {v} != {aapt[k]}' for k, v in mine.items() if k in aapt and aapt[k] != v]
if bad:
    sys.exit(sys.argv[1] + ' differs from aapt:\n' + '\n'.join(bad))
EOF
    rm "$gen/$path"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.weldanor.polscore
EOF
