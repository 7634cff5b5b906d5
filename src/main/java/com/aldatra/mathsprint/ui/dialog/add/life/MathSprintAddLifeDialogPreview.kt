package com.aldatra.mathsprint.ui.dialog.add.life
