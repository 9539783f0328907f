package app.ui.listener;

import app.helpers.MessageHelper;

import g.Unit;
import g.o.a.Function0;
import g.o.b.Intrinsics;
import g.o.b.Lambda;

public final class ImageUrlLogger extends Lambda implements Function0<Unit> {
    public final String imageUrl;

    public ImageUrlLogger(String str) {
        super(0);
        this.imageUrl = str;
    }

    @Override
    public Unit invoke() {
        // A null imageUrl appears as the text "null" in the message.
        StringBuilder builder = MessageHelper.newBuilderWithString("imageurl1111=");
        builder.append(this.imageUrl);
        String sb = builder.toString();
        Intrinsics.f(sb, "message");
        return Unit.a;
    }
}
