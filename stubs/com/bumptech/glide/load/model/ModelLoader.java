// Stand-in for Glide's ModelLoader: buildLoadData builds the load data for a model, handles tells whether it handles the model.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
