// Stand-in for Glide's ModelLoader: a builds the load data for a model, b tells whether it handles the model.
package A2;

public interface w_2 {
    v_2 a(Object model, int width, int height, u2.h_2 options);

    boolean b(Object model);
}
