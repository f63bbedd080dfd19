// Stands in for the camera library's video encoder session.
package common;

import camera.SurfaceRequest;
import completer.CompleterFuture;
import encoding.EncoderFactory;
import executors.SerialExecutor;
import java.util.concurrent.Executor;

public class EncoderSession {
    public int state;
    public SurfaceRequest surfaceRequest;
    public CompleterFuture releaseReadyFuture;
    public CompleterFuture releasedFuture;
    public final EncoderFactory encoderFactory;
    public final SerialExecutor sequentialExecutor;
    public final Executor executor;

    public EncoderSession(EncoderFactory factory, SerialExecutor sequentialExecutor, Executor executor) {
        encoderFactory = factory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
