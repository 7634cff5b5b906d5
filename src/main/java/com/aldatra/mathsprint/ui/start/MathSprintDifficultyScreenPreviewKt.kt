package com.aldatra.mathsprint.ui.start
