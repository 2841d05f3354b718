# Layout kinds (categories): a background panel; the code adds a button per category.
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panel1     Panel     activity -          0    0    100   100   color=#FF4E342E
