#!/bin/sh
# Packs the resources under the ids of R.java, then runs the tests.
set -e
m=~/.m2/repository
mvn -B test-compile
cp -r src/main/res target
awk 'BEGIN { print "<resources>" } /class/ { t = $5 } / = / {
    if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
    print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 + 0 "\"/>" } END { print "</resources>" }' \
    src/main/java/com/pritavo/books12110/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/*/*.jar -F target/app.apk
unzip -qo $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -B surefire:test
