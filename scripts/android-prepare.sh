#!/usr/bin/env bash
# Stands in for the Android Gradle plugin's resource steps (run by Maven in generate-sources):
# unpacks each AAR's classes into target/classes (test AARs into target/test-classes), runs Debian's
# aapt over the app's, the stand-ins' and the libraries' resources to make R and
# target/resources.ap_, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
FRAMEWORK="$1"
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1 = list file, $2 = classes dir; prints the res dirs and packages found
  local n=0
  tr ':' '\n' < "$1" | while read -r aar; do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    local d="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    echo "$d"
  done
}

unpack "$T/aars.txt" "$T/classes" > "$T/aar-dirs.txt"
comm -13 <(tr ':' '\n' < "$T/aars.txt" | sort) <(tr ':' '\n' < "$T/test-aars.txt" | sort) | tr '\n' ':' > "$T/test-only-aars.txt"
unpack "$T/test-only-aars.txt" "$T/test-classes" > /dev/null

RES=(-S src/main/res -S stubs/res)
PKGS="stark.common.api:flc.ast"
while read -r d; do
  if [ -d "$d/res" ]; then
    # aapt2-only syntax in some library values files that aapt v1 can't read
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's/<macro [^>]*>[^<]*<\/macro>//g' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' \
      -e 's/\(<dimen name="[^"]*"\)\( format="[^"]*"\)\{0,1\}>\([-0-9.]*\)%<\/dimen>/<item name="\1" type="fraction">\3%<\/item>/g' {} +
    RES+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done < "$T/aar-dirs.txt"

# ids that library layouts name with @id/ before (or without) declaring them
mkdir -p "$T/aar/ids/res/values"
{ echo '<resources>'
  sed -n 's/.*"@id\/\([A-Za-z0-9_]*\)".*/\1/p' "$T"/aar/*/res/layout*/*.xml | sort -u | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$T/aar/ids/res/values/ids.xml"
RES+=(-S "$T/aar/ids/res")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" -A src/main/assets -A stubs/assets \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# One table for all: each other package's R has nested classes that extend the app R's, so the
# ids stay constants (switch on R.id keeps working) and the libraries find their fields.
APP_R="$T/generated-sources/r/xkh/zhengjianzhao/dongyan/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
for p in $(echo "$PKGS" | tr ':' ' ' | tr ' ' '\n' | sort -u); do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p;"
    echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends xkh.zhengjianzhao.dongyan.R.$k {}"; done
    echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=xkh.zhengjianzhao.dongyan
EOF
