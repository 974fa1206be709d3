// Stand-in for Meta Audience Network (no ad service here): an ad, and the load settings its loadAd takes.
package com.facebook.ads;

public interface Ad {

    /** Built by an ad's buildLoadAdConfig(); holds the listener that the load answers. */
    final class LoadAdConfig<L extends AdListener> {
        L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }
    }
}
