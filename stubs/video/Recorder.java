// Stands in for the camera library's video recorder; the media device itself is not modelled.
package video;

import camera.SurfaceRequest;
import common.EncoderSession;
import core.TransformResult;
import encoding.EncoderFactory;
import executors.SerialExecutor;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class Recorder {
    public SurfaceRequest surfaceRequest;
    public TransformResult transform;
    public EncoderSession encoderSession;
    public final EncoderFactory encoderFactory;
    public final Executor executor;
    public final SerialExecutor sequentialExecutor;
    public final AtomicReference<Object> mediaSpecSource = new AtomicReference<>();
    public videoinfo.VideoProfile videoProfile;
    public Object encoder;
    public Throwable error;

    public Recorder(EncoderFactory factory, Executor executor) {
        encoderFactory = factory;
        this.executor = executor;
        sequentialExecutor = new SerialExecutor(executor);
        encoderSession = new EncoderSession(factory, sequentialExecutor, executor);
    }

    /** The recorder takes the request and provides its surface. */
    public void configureSurface(SurfaceRequest request, TransformResult transform, boolean reset) {
        // Only marks the request serviced, ignoring transform and reset, whereas the camera
        // library's recorder sets up a video encoder for it.
        request.serviced = true;
    }

    public static Object currentValue(AtomicReference<Object> source) { return source.get(); }
}
