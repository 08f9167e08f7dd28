package com.mellero.view.appcomp

/** Base of the application form pages (basic, trading, other, nominee, review). */
abstract class AppCompPage : AppComp()
