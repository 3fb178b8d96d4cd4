package app.ui.lambda
