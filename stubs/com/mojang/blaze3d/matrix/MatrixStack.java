// Stand-in for Mojang's MatrixStack: an empty transform stack handed through the render calls.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
