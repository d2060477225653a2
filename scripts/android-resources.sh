#!/usr/bin/env bash
# Build step (run by pom.xml at generate-sources): puts each AAR's classes on the class path
# (target/classes), links the app's and the AARs' resources with Debian's aapt into R classes
# and target/resources.ap_, and writes the config that Robolectric reads from the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target X=target/aar-x
rm -rf "$X" && mkdir -p "$X" "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$X/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -s "$jar" ] && { unzip -qo "$jar" -d "$T/classes" || [ $? -eq 1 ]; }
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor attributes newer than framework-res (Android 10).
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"( */)?>(</id>)?#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"( format="[^"]*")? */>#<attr name="android_lStar" format="float"/>#g' \
      -e '/<item name="android:lStar">/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # Material's aapt2 macros, expanded in place.
    macros=$(find "$d/res" -path "*/values*" -name "*.xml" -exec cat {} + | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
    if [ -n "$macros" ]; then
      M="$macros" find "$d/res" -name '*.xml' -exec perl -pi -e 'BEGIN { %m = map { chomp; split /\t/ } split /\n/, $ENV{M} }
        s#<macro name="[^"]+">[^<]*</macro>##g; s#\@macro/([\w.]+)#$m{$1}#g' {} +
    fi
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tools.edge.lighting.ledlight
PROPS
