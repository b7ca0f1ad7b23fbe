// Stand-in for Facebook Login (not to be had here): see GraphRequest.
package com.facebook;

public final class GraphResponse {
}
