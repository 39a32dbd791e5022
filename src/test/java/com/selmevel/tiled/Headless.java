/*
 * Test harness that sets up libGDX's headless backend once per JVM in a static block, with Mockito
 * mocks for GL, graphics and input. start builds the game as the launcher does, and frames renders
 * the current screen by hand. input and field reach the processor and private state that the tests
 * drive.
 */
package com.selmevel.tiled;

import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.selmevel.tiled.SCREEN.Mijuego;
import com.selmevel.tiled.desktop.DesktopAdsController;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

/**
 * Runs the game on libGDX's headless backend: GL answers 1 (so shaders compile), the screen is
 * 1280x720 and the input records the processor each screen sets. Frames are driven by hand.
 */
public final class Headless {

    public static final float DELTA = 1 / 60f;
    private static final Input INPUT = mock(Input.class);

    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative interval keeps the backend's own loop from rendering, so frames come from
        // frames() instead.
        config.renderInterval = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
            for (Object argument : invocation.getArguments())
                if (argument instanceof IntBuffer) ((IntBuffer) argument).put(((IntBuffer) argument).position(), 1);
            Class<?> type = invocation.getMethod().getReturnType();
            return type == int.class ? 1 : type == String.class ? "" : Mockito.RETURNS_DEFAULTS.answer(invocation);
        });
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(Variables.V_WIDTH);
        when(graphics.getHeight()).thenReturn(Variables.V_HEIGHT);
        // 1280x720 is the size the tests' touch coordinates are chosen for.
        Gdx.graphics = graphics;
        Gdx.input = INPUT;
    }

    private Headless() {
    }

    /** Creates the game as the desktop launcher does. */
    public static Mijuego start() {
        Mijuego game = new Mijuego(new DesktopAdsController());
        game.create();
        return game;
    }

    public static void frames(Mijuego game, int count) {
        // The screen is re-read each frame, so a switch made during one frame takes effect at the
        // next.
        for (int i = 0; i < count; i++) game.getScreen().render(DELTA);
    }

    /** The input processor the current screen set last. */
    public static InputProcessor input() {
        ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
        // INPUT is one mock for the whole run, so this gives the last processor any screen set. It
        // fails if none was ever set.
        verify(INPUT, atLeastOnce()).setInputProcessor(processor.capture());
        return processor.getValue();
    }

    /** A screen's private field, such as its entity lists. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // Only fields declared on the runtime class itself are found. A lookup failure becomes
            // an assertion failure.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
