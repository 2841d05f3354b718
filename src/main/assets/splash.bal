# Layout splash (main): LS_splash places every view.
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panelspl Panel     activity -  0  0 100 100 color=#FF1A237E
imgaut   ImageView panelspl -  20 65 60 10  color=#FF4CAF50
imgstd   ImageView panelspl -  20 70 60 20  color=#FFFFC107
