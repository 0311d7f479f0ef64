#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the aar libraries that Maven copied to
# target/aar (classes.jar into target/classes, res/ for aapt) and runs Debian's aapt once to
# generate R for the app and for each library, and the resource file Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes; done
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_

# The stub server's TLS side: a certificate for every host name the app dials, and a trust store
# holding it for the test JVM (surefire's javax.net.ssl.trustStore).
if [ ! -f $T/stub-tls/trust.p12 ]; then
    mkdir -p $T/stub-tls
    openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj /CN=stub-server -keyout $T/stub-tls/key.pem \
        -out $T/stub-tls/cert.pem -addext "subjectAltName=DNS:api.example,DNS:api.dating.example,DNS:api-host.example,DNS:backend.example,DNS:datingapi.example,DNS:datingapp.example,DNS:dating-api.example,DNS:server.example,IP:203.0.113.10" 2>/dev/null
    keytool -importcert -noprompt -alias stub-server -file $T/stub-tls/cert.pem \
        -keystore $T/stub-tls/trust.p12 -storetype PKCS12 -storepass stub-trust >/dev/null
fi
