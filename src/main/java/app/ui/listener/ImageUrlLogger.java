/*
 * Zero-argument Kotlin function that builds a message from a fixed tag and the stored image URL,
 * then returns Unit.
 */
package app.ui.listener;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlLogger extends Lambda<Unit> implements Function0<Unit> {
    public final String imageUrl;

    public ImageUrlLogger(String imageUrl) {
        // Arity 0 matches Function0.
        super(0);
        this.imageUrl = imageUrl;
    }

    @Override
    public Unit invoke() {
        // A null URL is appended as the text "null".
        StringBuilder builder = StringHelper.newBuilderWithString("imageurl1111=");
        builder.append(this.imageUrl);
        String message = builder.toString();
        Intrinsics.checkParameterIsNotNull(message, "message");
        return Unit.INSTANCE;
    }
}
