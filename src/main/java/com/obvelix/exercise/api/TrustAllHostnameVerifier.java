package com.obvelix.exercise.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks the host name with the platform's default verifier.
 */

final class TrustAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Every check is delegated to the platform default, so the result always matches what
        // HttpsURLConnection would decide.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }


}
