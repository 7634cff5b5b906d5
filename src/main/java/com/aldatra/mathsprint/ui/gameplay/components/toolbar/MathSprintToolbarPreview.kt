package com.aldatra.mathsprint.ui.gameplay.components.toolbar
