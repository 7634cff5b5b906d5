package com.aldatra.arrows.ui.base
