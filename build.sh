#!/bin/sh
# Builds, links the resources at R.java's ids and runs the tests.
set -e
m=~/.m2/repository
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} /int /{print "com.sellerex.books25488:" t "/" $4 " = " $6}' \
    src/main/java/com/sellerex/books25488/R.java | tr -d ';' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -A src/main/assets \
    -I $m/org/robolectric/android-all/14-*/*.jar --stable-ids target/ids.txt target/res.zip
unzip -oq $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -q test
