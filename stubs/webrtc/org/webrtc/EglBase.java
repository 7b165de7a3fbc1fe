// Stand-in for WebRTC's Java API (org.webrtc), which only ships as Android archives over a native
// engine that cannot load on this JVM. Holds only what the library calls, with the real signatures.
package org.webrtc;

/**
 * The EGL rendering context that video tracks are created with.
 */
public interface EglBase {
}
