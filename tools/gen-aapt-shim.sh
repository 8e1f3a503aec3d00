#!/bin/bash
# Writes public.xml for the aapt shim: every attr/color/dimen/bool/id/string/drawable in
# android-all's android.R (API 35) that Debian's API-29 framework-res.apk lacks, with its real id.
# Run by the build (pom.xml, antrun): $1 = the local Maven repository, $2 = the output folder.
set -e
ALL=$1/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
[ -s "$OUT/public.xml" ] && exit 0
mkdir -p "$OUT"
T=$(mktemp -d); trap 'rm -rf $T' EXIT
unzip -qo "$ALL" 'android/R$*.class' -d $T
aapt dump resources $FW 2>/dev/null | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | awk '{sub("android:","",$4); print $4}' | sort -u > $T/have
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for t in attr color dimen bool id string drawable; do
    javap -constants -cp $T "android.R\$$t" | grep -oE 'int [A-Za-z0-9_]+ = -?[0-9]+' | while read -r _ n _ v; do
      grep -qx "$t/$n" $T/have && continue
      case $t in
        attr) d="<attr name=\"$n\"/>";;
        color) d="<color name=\"$n\">#000000</color>";;
        dimen) d="<dimen name=\"$n\">0dp</dimen>";;
        bool) d="<bool name=\"$n\">false</bool>";;
        id) d="<item type=\"id\" name=\"$n\"/>";;
        string) d="<string name=\"$n\">x</string>";;
        drawable) d="<drawable name=\"$n\">#000000</drawable>";;
      esac
      printf '  %s<public type="%s" name="%s" id="0x%08x"/>\n' "$d" "$t" "$n" "$v"
    done
  done
  echo '</resources>'
} > "$OUT/public.xml"
