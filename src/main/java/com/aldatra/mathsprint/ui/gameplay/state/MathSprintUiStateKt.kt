package com.aldatra.mathsprint.ui.gameplay.state
