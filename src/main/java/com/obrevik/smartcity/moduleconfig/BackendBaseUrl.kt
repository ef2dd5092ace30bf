package com.obrevik.smartcity.moduleconfig

/**
 * The one setting that points the app's server base URLs at the stand-in backend (stubs/, see the
 * README): with the system property smartcity.backend = "https://<loopback address>:<port>" the url
 * "https://backend.example/api/" becomes "https://<loopback address>:<port>/backend.example/api/", so each
 * server keeps its own path there. Without the property the url is returned as it is.
 */
fun backendBaseUrl(url: String): String {
    val backend = System.getProperty("smartcity.backend") ?: return url
    return backend.trimEnd('/') + "/" + url.substringAfter("://")
}
