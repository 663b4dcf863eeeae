// Stand-in for the camera-pipe integration's capture session factory (library code not rebuilt):
// creates a session in the given operating mode with its parameters.
package session;

import camera.SessionCallback;

import config.ModeOptions;

import java.util.Map;

public interface SessionFactory {
    Object create(int operatingMode, ModeOptions modeOptions, boolean highSpeed, SessionCallback callback,
            Object extra, Map requestParams, Map sessionParams);
}
