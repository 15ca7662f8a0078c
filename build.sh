#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
d=target/dependency
awk '/class/{t=$5} /=/{sub(/;/,"");print "com.ralnerex.science18911:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science18911/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -qo $d/monitor-*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
