package com.valmelia.housekeeping.tech.ui.address.presenter;

/**
 * Presenter type of ChooseAddressActivity. That screen locates, searches and geocodes by itself and
 * never creates one, so it has nothing to do.
 */
public class ChooseAddressPresenter {
}
