/*
 * A RenderableNode exposing a command list and drawing typed commands from vertex and index
 * buffers.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;

interface DrawCommandSink<T extends RenderParams> extends RenderableNode {

  ArrayList getCommands();

  void drawCommand(DimmerHandle vertexBufferHandle, DimmerHandle indexBufferHandle, T command);
}
